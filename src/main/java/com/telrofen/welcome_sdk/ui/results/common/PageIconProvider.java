package com.telrofen.welcome_sdk.ui.results.common;

/**
 * Gives the icon of each page of the results screen's pager; PersistentIconsTabLayout puts it on the
 * page's tab.
 */
public interface PageIconProvider {

    /** The drawable resource of the page's tab icon. */
    int getPageIcon(int position);
}
