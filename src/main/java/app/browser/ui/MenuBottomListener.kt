package app.browser.ui

/** The owner of a browser's bottom menu; MenuActionClickListener reaches the activity through it. */
interface MenuBottomListener
