/*
 * Declares the same 64 bindable property names, with the same numbers 0–63, as
 * `com.fenbevio.iskibulgaria.BR`. Here they are blank finals filled in by one static block instead
 * of literal initializers. A class that reads a field therefore reads it from this class at run
 * time, which triggers this class's initialization first. Because the numbers match,
 * `DataBinderMapperImpl.convertBrIdToString` resolves ids from either class to the same name; for
 * example, `title` is 52 in both.
 */
package com.fenbevio.iskilibrary;

/**
 * Each field is a blank final, so Java requires the static block to assign it exactly once.
 * Omitting or repeating an assignment is a compile error.
 */
public class BR {
  /**
   * Unlike the literal-initialized twin, this value is only known once the static block has run.
   */
  public static final int _all;

  public static final int backgroundColor;

  public static final int button;

  public static final int cameraViewModel;

  public static final int chip;

  public static final int color;

  public static final int configurationViewModel;

  public static final int containerHeight;

  public static final int count;

  public static final int customViewModel;

  public static final int customViewModelListener;

  public static final int defaultColor;

  public static final int defaultHeight;

  public static final int defaultSize;

  public static final int defaultWidth;

  public static final int deleteButtonVisibility;

  public static final int dispatch;

  public static final int ignoreVisibility;

  public static final int image;

  public static final int item;

  public static final int itemHeight;

  public static final int label;

  public static final int labelScreenTitle;

  public static final int licenceAgreement;

  public static final int lines;

  public static final int menuSection;

  public static final int navigationBarItemLeft;

  public static final int navigationBarItemRight0;

  public static final int navigationBarItemRight1;

  public static final int navigationBarItemRight2;

  public static final int navigationBarItemRight3;

  public static final int navigationDispatch;

  public static final int onClickListener;

  public static final int onClickListenerRow;

  public static final int p2pOnClickListener;

  public static final int parentAspectRatio;

  public static final int pin;

  public static final int play;

  public static final int position;

  public static final int resourceId;

  public static final int scrollCollection;

  public static final int selector;

  public static final int size;

  public static final int subtitle;

  public static final int subtitleBackgroundColor;

  public static final int subtitleColor;

  public static final int subtitleSize;

  public static final int subtitleStyle;

  public static final int subtitleTypeface;

  public static final int tabWidth;

  public static final int tabsViewModel;

  public static final int ticket;

  /**
   * 52 here must stay equal to `title` in the other BR and to key 52 in `InnerBrLookup`, or
   * `convertBrIdToString` would return a different name for it.
   */
  public static final int title;

  public static final int titleBackgroundColor;

  public static final int titleColor;

  public static final int titleSize;

  public static final int titleStyle;

  public static final int titleTypeface;

  public static final int trackingImage;

  public static final int url;

  public static final int videoUrl;

  public static final int viewIsStyledInCode;

  public static final int visibility;

  public static final int webViewModel;

  // assigned here so the values are not inlined as compile-time constants
  static {
    // Assignments follow the declaration order, so each name gets the same number as in the other
    // BR, starting from `_all` at 0.
    _all = 0;
    backgroundColor = 1;
    button = 2;
    cameraViewModel = 3;
    chip = 4;
    color = 5;
    configurationViewModel = 6;
    containerHeight = 7;
    count = 8;
    customViewModel = 9;
    customViewModelListener = 10;
    defaultColor = 11;
    defaultHeight = 12;
    defaultSize = 13;
    defaultWidth = 14;
    deleteButtonVisibility = 15;
    dispatch = 16;
    ignoreVisibility = 17;
    image = 18;
    item = 19;
    itemHeight = 20;
    label = 21;
    labelScreenTitle = 22;
    licenceAgreement = 23;
    lines = 24;
    menuSection = 25;
    navigationBarItemLeft = 26;
    navigationBarItemRight0 = 27;
    navigationBarItemRight1 = 28;
    navigationBarItemRight2 = 29;
    navigationBarItemRight3 = 30;
    navigationDispatch = 31;
    onClickListener = 32;
    onClickListenerRow = 33;
    p2pOnClickListener = 34;
    parentAspectRatio = 35;
    pin = 36;
    play = 37;
    position = 38;
    resourceId = 39;
    scrollCollection = 40;
    selector = 41;
    size = 42;
    subtitle = 43;
    subtitleBackgroundColor = 44;
    subtitleColor = 45;
    subtitleSize = 46;
    subtitleStyle = 47;
    subtitleTypeface = 48;
    // `tabWidth` precedes `tabsViewModel` because uppercase 'W' sorts below lowercase 's'.
    tabWidth = 49;
    tabsViewModel = 50;
    ticket = 51;
    title = 52;
    titleBackgroundColor = 53;
    titleColor = 54;
    titleSize = 55;
    titleStyle = 56;
    titleTypeface = 57;
    trackingImage = 58;
    url = 59;
    videoUrl = 60;
    viewIsStyledInCode = 61;
    visibility = 62;
    // The last assignment, 63, gives 64 ids in all, matching the capacity of the reverse lookup.
    webViewModel = 63;
  }
}
