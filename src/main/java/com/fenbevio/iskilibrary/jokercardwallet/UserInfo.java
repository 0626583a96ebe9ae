package com.fenbevio.iskilibrary.jokercardwallet;

/**
 * The user info answer of the Delphi server (settings key userInfoUrl); the wallets use its email
 * to request the user's cards.
 */
public class UserInfo
{
    /**
     * No constructor or setter here assigns this field, so it is null unless it is filled from
     * outside.
     */
    private String email;

    public String getEmail()
    {
        return email;
    }
}
