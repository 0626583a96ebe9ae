package com.fenbevio.iskilibrary.walletoverview.model;

/**
 * Base of the wallet overview rows: the row kind, which also picks its layout, the wallet's title
 * and the text shown when the wallet holds no ticket.
 */
public class ListItem
{
    /**
     * Null until setType is called. Set it before the row is shown, since the layout depends on
     * it.
     */
    private Type type;
    private String title;
    /**
     * Null unless set.
     */
    private String emptyWalletText;

    public Type getType()
    {
        return type;
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getEmptyWalletText()
    {
        return emptyWalletText;
    }

    public void setEmptyWalletText(String emptyWalletText)
    {
        this.emptyWalletText = emptyWalletText;
    }
}
