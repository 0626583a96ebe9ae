/*
 * Describes the wallet overview screen. It holds a title, a description and a font name, a
 * navigation bar with one item made of an icon and a Dispatch, and a list of wallets. Each wallet
 * has a title, an empty-wallet text and a type string. Every value is read through a getter, and
 * the nested classes only give the data its structure.
 */
package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

import java.util.List;

public class WalletOverviewScreen {

    private String title;
    private String description;
    private NavigationBar navigationBar;
    private List<Wallet> wallets;
    private String font;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    public NavigationBar getNavigationBar() {
        return navigationBar;
    }

    public String getFont() {
        return font;
    }

    /**
     * Wallet and NavigationBar are non-static inner classes, so each instance belongs to an
     * enclosing WalletOverviewScreen, and each Item belongs to an enclosing NavigationBar.
     */
    public class Wallet {
        private String title;
        private String emptyWalletText;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getEmptyWalletText() {
            return emptyWalletText;
        }

        public String getType() {
            return type;
        }
    }

    public class NavigationBar {
        private String title;
        private Item item;

        public String getTitle() {
            return title;
        }

        public Item getItem() {
            return item;
        }

        public class Item {
            private String icon;
            private Dispatch dispatch;

            public String getIcon() {
                return icon;
            }

            public Dispatch getDispatch() {
                return dispatch;
            }
        }
    }
}
