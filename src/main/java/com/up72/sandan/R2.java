/*
 * Maps fixed names to int values, grouped by resource kind into nine public static nested classes:
 * styleable, style, drawable, id, color, dimen, attr, anim and array. Callers read a value as a
 * static field, for example R2.id.view gives 4371, and nothing is computed or stored at run time.
 * The groups are laid out in one numeric sequence that does not match the order they are declared
 * in: anim 1 to 96, array 97 to 103, attr 159 to 1048, color 1057 to 1149, dimen 1697 to 2016,
 * drawable 2017 to 2433, id 4362 to 4398, style 5354 to 6092, styleable 6093 to 7336. None of
 * these ranges overlap, so a value alone tells which group it came from. Within styleable and
 * style, values are often not in the order the lines appear, so a neighbour's value never tells
 * what the next value is.
 */
package com.up72.sandan;

/**
 * Final and holding only static nested classes, so it cannot be subclassed and no instance is ever
 * needed. Each field is static final with a literal initializer, which makes it a compile-time
 * constant. The Java compiler copies such values into every class that reads them, so a changed
 * number here only reaches callers once they are recompiled. The same property lets these names
 * appear in switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * Holds styleable entries named Group_attribute; an android_ infix marks an attribute taken
     * from the platform namespace rather than the app's own. Values run from 6093 to 7336, but
     * long stretches appear out of numeric order. For example, ShimmerLayout (7098 to 7104) is
     * declared after ViewStubCompat (7318 to 7320). A value must therefore always be looked up by
     * name and never derived from a group's first value plus a position.
     */
    public static final class styleable {

        /**
         * 6093 is the lowest styleable value, one above the last style value 0x17cc (6092), so the
         * two classes form one unbroken numeric run. The six AVLoadingIndicatorView entries
         * continue in step to 6098.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 6093;

        public static final int AVLoadingIndicatorView_indicatorName = 6094;

        public static final int AVLoadingIndicatorView_maxHeight = 6095;

        public static final int AVLoadingIndicatorView_maxWidth = 6096;

        public static final int AVLoadingIndicatorView_minHeight = 6097;

        public static final int AVLoadingIndicatorView_minWidth = 6098;

        /**
         * The ActionBar group holds 29 entries, 6099 through 6127, and here declaration order and
         * numeric order agree. ActionBar_background is 6099 while attr.background is 169; the two
         * are separate values and cannot stand in for each other.
         */
        public static final int ActionBar_background = 6099;

        public static final int ActionBar_backgroundSplit = 6100;

        public static final int ActionBar_backgroundStacked = 6101;

        public static final int ActionBar_contentInsetEnd = 6102;

        public static final int ActionBar_contentInsetEndWithActions = 6103;

        public static final int ActionBar_contentInsetLeft = 6104;

        public static final int ActionBar_contentInsetRight = 6105;

        public static final int ActionBar_contentInsetStart = 6106;

        public static final int ActionBar_contentInsetStartWithNavigation = 6107;

        public static final int ActionBar_customNavigationLayout = 6108;

        public static final int ActionBar_displayOptions = 6109;

        public static final int ActionBar_divider = 6110;

        public static final int ActionBar_elevation = 6111;

        public static final int ActionBar_height = 6112;

        public static final int ActionBar_hideOnContentScroll = 6113;

        public static final int ActionBar_homeAsUpIndicator = 6114;

        public static final int ActionBar_homeLayout = 6115;

        public static final int ActionBar_icon = 6116;

        public static final int ActionBar_indeterminateProgressStyle = 6117;

        public static final int ActionBar_itemPadding = 6118;

        public static final int ActionBar_logo = 6119;

        public static final int ActionBar_navigationMode = 6120;

        public static final int ActionBar_popupTheme = 6121;

        public static final int ActionBar_progressBarPadding = 6122;

        public static final int ActionBar_progressBarStyle = 6123;

        public static final int ActionBar_subtitle = 6124;

        public static final int ActionBar_subtitleTextStyle = 6125;

        public static final int ActionBar_title = 6126;

        public static final int ActionBar_titleTextStyle = 6127;

        /**
         * A group may have a single entry: ActionBarLayout only has 6128, and
         * ActionMenuItemView_android_minWidth takes the next value, 6129.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6128;

        public static final int ActionMenuItemView_android_minWidth = 6129;

        public static final int ActionMode_background = 6130;

        public static final int ActionMode_backgroundSplit = 6131;

        public static final int ActionMode_closeItemLayout = 6132;

        public static final int ActionMode_height = 6133;

        public static final int ActionMode_subtitleTextStyle = 6134;

        public static final int ActionMode_titleTextStyle = 6135;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6136;

        public static final int ActivityChooserView_initialActivityCount = 6137;

        /**
         * AlertDialog_android_layout (6138) is the lowest of its group even though platform and
         * app attributes are mixed; the app attributes follow at 6139 to 6145.
         */
        public static final int AlertDialog_android_layout = 6138;

        public static final int AlertDialog_buttonIconDimen = 6139;

        public static final int AlertDialog_buttonPanelSideLayout = 6140;

        public static final int AlertDialog_listItemLayout = 6141;

        public static final int AlertDialog_listLayout = 6142;

        public static final int AlertDialog_multiChoiceItemLayout = 6143;

        public static final int AlertDialog_showTitle = 6144;

        public static final int AlertDialog_singleChoiceItemLayout = 6145;

        /**
         * Declared in alphabetical order, these six values are not numeric order. Traced by value:
         * dither 6146, visible 6147, variablePadding 6148, constantSize 6149, enterFadeDuration
         * 6150, exitFadeDuration 6151. The same six attribute names reappear under
         * StateListDrawable at 7122 to 7127, each exactly 976 higher.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6149;

        public static final int AnimatedStateListDrawableCompat_android_dither = 6146;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6150;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6151;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6148;

        public static final int AnimatedStateListDrawableCompat_android_visible = 6147;

        /**
         * Item entries swap as well: android_id is 6152 and android_drawable 6153, the reverse of
         * their declared order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6153;

        public static final int AnimatedStateListDrawableItem_android_id = 6152;

        /**
         * Transition values go drawable 6154, toId 6155, fromId 6156, reversible 6157. So toId
         * sorts before fromId numerically although it is declared last but one.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6154;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 6156;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 6157;

        public static final int AnimatedStateListDrawableTransition_android_toId = 6155;

        /**
         * AppBarLayoutStates (6166 to 6169) is declared ahead of AppBarLayout, whose own entries
         * run 6158 to 6165. AppBarLayout_Layout then continues at 6170 and 6171.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6166;

        public static final int AppBarLayoutStates_state_collapsible = 6167;

        public static final int AppBarLayoutStates_state_liftable = 6168;

        public static final int AppBarLayoutStates_state_lifted = 6169;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 6170;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6171;

        /**
         * Within AppBarLayout the platform attributes come first by value: background 6158,
         * touchscreenBlocksFocus 6159, keyboardNavigationCluster 6160. The app attributes
         * elevation through statusBarForeground take 6161 to 6165.
         */
        public static final int AppBarLayout_android_background = 6158;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 6160;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6159;

        public static final int AppBarLayout_elevation = 6161;

        public static final int AppBarLayout_expanded = 6162;

        public static final int AppBarLayout_liftOnScroll = 6163;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 6164;

        public static final int AppBarLayout_statusBarForeground = 6165;

        /**
         * AppCompatImageView has four entries, 6172 to 6175. AppCompatSeekBar follows directly at
         * 6176 with android_thumb, then its three tickMark entries at 6177 to 6179.
         */
        public static final int AppCompatImageView_android_src = 6172;

        public static final int AppCompatImageView_srcCompat = 6173;

        public static final int AppCompatImageView_tint = 6174;

        public static final int AppCompatImageView_tintMode = 6175;

        public static final int AppCompatSeekBar_android_thumb = 6176;

        public static final int AppCompatSeekBar_tickMark = 6177;

        public static final int AppCompatSeekBar_tickMarkTint = 6178;

        public static final int AppCompatSeekBar_tickMarkTintMode = 6179;

        /**
         * AppCompatTextHelper's lowest value, android_textAppearance 6180, is declared last of the
         * group. The drawables then run Top 6181, Bottom 6182, Left 6183, Right 6184, Start 6185,
         * End 6186, which matches neither alphabetical nor declared order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6182;

        public static final int AppCompatTextHelper_android_drawableEnd = 6186;

        public static final int AppCompatTextHelper_android_drawableLeft = 6183;

        public static final int AppCompatTextHelper_android_drawableRight = 6184;

        public static final int AppCompatTextHelper_android_drawableStart = 6185;

        public static final int AppCompatTextHelper_android_drawableTop = 6181;

        public static final int AppCompatTextHelper_android_textAppearance = 6180;

        /**
         * AppCompatTextView starts at 6187 with its one platform attribute, then 20 app attributes
         * up to textLocale 6207, giving 21 entries in all.
         */
        public static final int AppCompatTextView_android_textAppearance = 6187;

        public static final int AppCompatTextView_autoSizeMaxTextSize = 6188;

        public static final int AppCompatTextView_autoSizeMinTextSize = 6189;

        public static final int AppCompatTextView_autoSizePresetSizes = 6190;

        public static final int AppCompatTextView_autoSizeStepGranularity = 6191;

        public static final int AppCompatTextView_autoSizeTextType = 6192;

        public static final int AppCompatTextView_drawableBottomCompat = 6193;

        public static final int AppCompatTextView_drawableEndCompat = 6194;

        public static final int AppCompatTextView_drawableLeftCompat = 6195;

        public static final int AppCompatTextView_drawableRightCompat = 6196;

        public static final int AppCompatTextView_drawableStartCompat = 6197;

        public static final int AppCompatTextView_drawableTint = 6198;

        public static final int AppCompatTextView_drawableTintMode = 6199;

        public static final int AppCompatTextView_drawableTopCompat = 6200;

        public static final int AppCompatTextView_firstBaselineToTopHeight = 6201;

        public static final int AppCompatTextView_fontFamily = 6202;

        public static final int AppCompatTextView_fontVariationSettings = 6203;

        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6204;

        public static final int AppCompatTextView_lineHeight = 6205;

        public static final int AppCompatTextView_textAllCaps = 6206;

        public static final int AppCompatTextView_textLocale = 6207;

        /**
         * AppCompatTheme covers 6208 to 6332, 125 entries. Its two platform attributes hold the
         * lowest values but are declared in the middle of the list, so the first line shown here,
         * actionBarDivider, is 6210 rather than 6208.
         */
        public static final int AppCompatTheme_actionBarDivider = 6210;

        public static final int AppCompatTheme_actionBarItemBackground = 6211;

        public static final int AppCompatTheme_actionBarPopupTheme = 6212;

        public static final int AppCompatTheme_actionBarSize = 6213;

        public static final int AppCompatTheme_actionBarSplitStyle = 6214;

        public static final int AppCompatTheme_actionBarStyle = 6215;

        public static final int AppCompatTheme_actionBarTabBarStyle = 6216;

        public static final int AppCompatTheme_actionBarTabStyle = 6217;

        public static final int AppCompatTheme_actionBarTabTextStyle = 6218;

        public static final int AppCompatTheme_actionBarTheme = 6219;

        public static final int AppCompatTheme_actionBarWidgetTheme = 6220;

        public static final int AppCompatTheme_actionButtonStyle = 6221;

        public static final int AppCompatTheme_actionDropDownStyle = 6222;

        public static final int AppCompatTheme_actionMenuTextAppearance = 6223;

        public static final int AppCompatTheme_actionMenuTextColor = 6224;

        public static final int AppCompatTheme_actionModeBackground = 6225;

        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6226;

        public static final int AppCompatTheme_actionModeCloseDrawable = 6227;

        public static final int AppCompatTheme_actionModeCopyDrawable = 6228;

        public static final int AppCompatTheme_actionModeCutDrawable = 6229;

        public static final int AppCompatTheme_actionModeFindDrawable = 6230;

        public static final int AppCompatTheme_actionModePasteDrawable = 6231;

        public static final int AppCompatTheme_actionModePopupWindowStyle = 6232;

        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6233;

        public static final int AppCompatTheme_actionModeShareDrawable = 6234;

        public static final int AppCompatTheme_actionModeSplitBackground = 6235;

        public static final int AppCompatTheme_actionModeStyle = 6236;

        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6237;

        public static final int AppCompatTheme_actionOverflowButtonStyle = 6238;

        public static final int AppCompatTheme_actionOverflowMenuStyle = 6239;

        public static final int AppCompatTheme_activityChooserViewStyle = 6240;

        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6241;

        public static final int AppCompatTheme_alertDialogCenterButtons = 6242;

        public static final int AppCompatTheme_alertDialogStyle = 6243;

        public static final int AppCompatTheme_alertDialogTheme = 6244;

        /**
         * windowAnimationStyle is 6209, one above windowIsFloating at 6208 on the next line, so
         * the pair is also reversed against declaration.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6209;

        public static final int AppCompatTheme_android_windowIsFloating = 6208;

        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6245;

        public static final int AppCompatTheme_borderlessButtonStyle = 6246;

        public static final int AppCompatTheme_buttonBarButtonStyle = 6247;

        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6248;

        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6249;

        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6250;

        public static final int AppCompatTheme_buttonBarStyle = 6251;

        public static final int AppCompatTheme_buttonStyle = 6252;

        public static final int AppCompatTheme_buttonStyleSmall = 6253;

        public static final int AppCompatTheme_checkboxStyle = 6254;

        public static final int AppCompatTheme_checkedTextViewStyle = 6255;

        public static final int AppCompatTheme_colorAccent = 6256;

        public static final int AppCompatTheme_colorBackgroundFloating = 6257;

        public static final int AppCompatTheme_colorButtonNormal = 6258;

        public static final int AppCompatTheme_colorControlActivated = 6259;

        public static final int AppCompatTheme_colorControlHighlight = 6260;

        public static final int AppCompatTheme_colorControlNormal = 6261;

        public static final int AppCompatTheme_colorError = 6262;

        public static final int AppCompatTheme_colorPrimary = 6263;

        public static final int AppCompatTheme_colorPrimaryDark = 6264;

        public static final int AppCompatTheme_colorSwitchThumbNormal = 6265;

        public static final int AppCompatTheme_controlBackground = 6266;

        public static final int AppCompatTheme_dialogCornerRadius = 6267;

        public static final int AppCompatTheme_dialogPreferredPadding = 6268;

        public static final int AppCompatTheme_dialogTheme = 6269;

        public static final int AppCompatTheme_dividerHorizontal = 6270;

        public static final int AppCompatTheme_dividerVertical = 6271;

        public static final int AppCompatTheme_dropDownListViewStyle = 6272;

        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6273;

        public static final int AppCompatTheme_editTextBackground = 6274;

        public static final int AppCompatTheme_editTextColor = 6275;

        public static final int AppCompatTheme_editTextStyle = 6276;

        public static final int AppCompatTheme_homeAsUpIndicator = 6277;

        public static final int AppCompatTheme_imageButtonStyle = 6278;

        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6279;

        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6280;

        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6281;

        public static final int AppCompatTheme_listDividerAlertDialog = 6282;

        public static final int AppCompatTheme_listMenuViewStyle = 6283;

        public static final int AppCompatTheme_listPopupWindowStyle = 6284;

        public static final int AppCompatTheme_listPreferredItemHeight = 6285;

        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6286;

        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6287;

        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6288;

        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6289;

        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6290;

        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6291;

        public static final int AppCompatTheme_panelBackground = 6292;

        public static final int AppCompatTheme_panelMenuListTheme = 6293;

        public static final int AppCompatTheme_panelMenuListWidth = 6294;

        public static final int AppCompatTheme_popupMenuStyle = 6295;

        public static final int AppCompatTheme_popupWindowStyle = 6296;

        public static final int AppCompatTheme_radioButtonStyle = 6297;

        public static final int AppCompatTheme_ratingBarStyle = 6298;

        public static final int AppCompatTheme_ratingBarStyleIndicator = 6299;

        public static final int AppCompatTheme_ratingBarStyleSmall = 6300;

        public static final int AppCompatTheme_searchViewStyle = 6301;

        public static final int AppCompatTheme_seekBarStyle = 6302;

        public static final int AppCompatTheme_selectableItemBackground = 6303;

        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6304;

        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6305;

        public static final int AppCompatTheme_spinnerStyle = 6306;

        public static final int AppCompatTheme_switchStyle = 6307;

        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6308;

        public static final int AppCompatTheme_textAppearanceListItem = 6309;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6310;

        public static final int AppCompatTheme_textAppearanceListItemSmall = 6311;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6312;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6313;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6314;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6315;

        public static final int AppCompatTheme_textColorAlertDialogListItem = 6316;

        public static final int AppCompatTheme_textColorSearchUrl = 6317;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6318;

        public static final int AppCompatTheme_toolbarStyle = 6319;

        public static final int AppCompatTheme_tooltipForegroundColor = 6320;

        public static final int AppCompatTheme_tooltipFrameBackground = 6321;

        public static final int AppCompatTheme_viewInflaterClass = 6322;

        public static final int AppCompatTheme_windowActionBar = 6323;

        public static final int AppCompatTheme_windowActionBarOverlay = 6324;

        public static final int AppCompatTheme_windowActionModeOverlay = 6325;

        public static final int AppCompatTheme_windowFixedHeightMajor = 6326;

        public static final int AppCompatTheme_windowFixedHeightMinor = 6327;

        public static final int AppCompatTheme_windowFixedWidthMajor = 6328;

        public static final int AppCompatTheme_windowFixedWidthMinor = 6329;

        public static final int AppCompatTheme_windowMinWidthMajor = 6330;

        public static final int AppCompatTheme_windowMinWidthMinor = 6331;

        /**
         * windowNoTitle, 6332, closes AppCompatTheme. AspectRatioFrameLayout_resize_mode takes
         * 6333 as a one-entry group.
         */
        public static final int AppCompatTheme_windowNoTitle = 6332;

        public static final int AspectRatioFrameLayout_resize_mode = 6333;

        /**
         * The Badge entries run 6334 to 6338. Badge_backgroundColor is distinct from
         * attr.backgroundColor (170) even though the attribute part of the name matches.
         */
        public static final int Badge_backgroundColor = 6334;

        public static final int Badge_badgeGravity = 6335;

        public static final int Badge_badgeTextColor = 6336;

        public static final int Badge_maxCharacterCount = 6337;

        public static final int Badge_number = 6338;

        /**
         * BottomAppBar (6339 to 6346) and BottomNavigationView (6347 to 6358) both carry
         * backgroundTint and elevation entries. These are four different values, one per group, so
         * code reading one group's array must use that group's own constants.
         */
        public static final int BottomAppBar_backgroundTint = 6339;

        public static final int BottomAppBar_elevation = 6340;

        public static final int BottomAppBar_fabAlignmentMode = 6341;

        public static final int BottomAppBar_fabAnimationMode = 6342;

        public static final int BottomAppBar_fabCradleMargin = 6343;

        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6344;

        public static final int BottomAppBar_fabCradleVerticalOffset = 6345;

        public static final int BottomAppBar_hideOnScroll = 6346;

        public static final int BottomNavigationView_backgroundTint = 6347;

        public static final int BottomNavigationView_elevation = 6348;

        public static final int BottomNavigationView_itemBackground = 6349;

        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6350;

        public static final int BottomNavigationView_itemIconSize = 6351;

        public static final int BottomNavigationView_itemIconTint = 6352;

        public static final int BottomNavigationView_itemRippleColor = 6353;

        public static final int BottomNavigationView_itemTextAppearanceActive = 6354;

        public static final int BottomNavigationView_itemTextAppearanceInactive = 6355;

        public static final int BottomNavigationView_itemTextColor = 6356;

        public static final int BottomNavigationView_labelVisibilityMode = 6357;

        public static final int BottomNavigationView_menu = 6358;

        /**
         * BottomSheetBehavior_Layout runs 6359 to 6369 with its platform elevation first.
         * ButtonBarLayout_allowStacking then holds 6370 alone.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6359;

        public static final int BottomSheetBehavior_Layout_backgroundTint = 6360;

        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6361;

        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6362;

        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6363;

        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6364;

        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6365;

        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6366;

        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6367;

        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6368;

        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6369;

        public static final int ButtonBarLayout_allowStacking = 6370;

        /**
         * CardView swaps its two platform attributes: minWidth is 6371 and minHeight 6372. The app
         * attributes from cardBackgroundColor to contentPaddingTop continue at 6373 to 6383.
         */
        public static final int CardView_android_minHeight = 6372;

        public static final int CardView_android_minWidth = 6371;

        public static final int CardView_cardBackgroundColor = 6373;

        public static final int CardView_cardCornerRadius = 6374;

        public static final int CardView_cardElevation = 6375;

        public static final int CardView_cardMaxElevation = 6376;

        public static final int CardView_cardPreventCornerOverlap = 6377;

        public static final int CardView_cardUseCompatPadding = 6378;

        public static final int CardView_contentPadding = 6379;

        public static final int CardView_contentPaddingBottom = 6380;

        public static final int CardView_contentPaddingLeft = 6381;

        public static final int CardView_contentPaddingRight = 6382;

        public static final int CardView_contentPaddingTop = 6383;

        /**
         * ChatIconView holds just two entries, 6384 and 6385, placed between CardView and Chip.
         */
        public static final int ChatIconView_default_image = 6384;

        public static final int ChatIconView_image_radius = 6385;

        /**
         * Chip's platform attributes take the lowest values in an order unrelated to the listing:
         * textAppearance 6386, textColor 6387, ellipsize 6388, maxWidth 6389, text 6390, checkable
         * 6391. The app attributes then start at checkedIcon 6392.
         */
        public static final int Chip_android_checkable = 6391;

        public static final int Chip_android_ellipsize = 6388;

        public static final int Chip_android_maxWidth = 6389;

        public static final int Chip_android_text = 6390;

        public static final int Chip_android_textAppearance = 6386;

        public static final int Chip_android_textColor = 6387;

        public static final int Chip_checkedIcon = 6392;

        public static final int Chip_checkedIconEnabled = 6393;

        public static final int Chip_checkedIconVisible = 6394;

        public static final int Chip_chipBackgroundColor = 6395;

        public static final int Chip_chipCornerRadius = 6396;

        public static final int Chip_chipEndPadding = 6397;

        public static final int Chip_chipIcon = 6398;

        public static final int Chip_chipIconEnabled = 6399;

        public static final int Chip_chipIconSize = 6400;

        public static final int Chip_chipIconTint = 6401;

        public static final int Chip_chipIconVisible = 6402;

        public static final int Chip_chipMinHeight = 6403;

        public static final int Chip_chipMinTouchTargetSize = 6404;

        public static final int Chip_chipStartPadding = 6405;

        public static final int Chip_chipStrokeColor = 6406;

        public static final int Chip_chipStrokeWidth = 6407;

        public static final int Chip_chipSurfaceColor = 6408;

        public static final int Chip_closeIcon = 6409;

        public static final int Chip_closeIconEnabled = 6410;

        public static final int Chip_closeIconEndPadding = 6411;

        public static final int Chip_closeIconSize = 6412;

        public static final int Chip_closeIconStartPadding = 6413;

        public static final int Chip_closeIconTint = 6414;

        public static final int Chip_closeIconVisible = 6415;

        public static final int Chip_ensureMinTouchTargetSize = 6416;

        public static final int Chip_hideMotionSpec = 6417;

        public static final int Chip_iconEndPadding = 6418;

        public static final int Chip_iconStartPadding = 6419;

        public static final int Chip_rippleColor = 6420;

        public static final int Chip_shapeAppearance = 6421;

        public static final int Chip_shapeAppearanceOverlay = 6422;

        /**
         * Chip_showMotionSpec (6423) is Chip's highest value, and ChipGroup_checkedChip starts at
         * 6426. 6424 and 6425 belong to no constant in this class.
         */
        public static final int Chip_showMotionSpec = 6423;

        public static final int ChipGroup_checkedChip = 6426;

        public static final int ChipGroup_chipSpacing = 6427;

        public static final int ChipGroup_chipSpacingHorizontal = 6428;

        public static final int ChipGroup_chipSpacingVertical = 6429;

        public static final int ChipGroup_singleLine = 6430;

        public static final int ChipGroup_singleSelection = 6431;


        /**
         * A jump separates the groups: ChipGroup_singleSelection is 6431 and
         * ShapeAppearance_cornerSizeBottomLeft is 7094. None of the 662 values from 6432 to 7093
         * appears here, so a range scan across that span would find nothing.
         */
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7094;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7095;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7096;
        public static final int ShapeAppearance_cornerSizeTopRight = 7097;
        /**
         * SwipeMenuLayout (7134 to 7136) is declared here, but numerically it falls after
         * SwipeBackLayout's 7129 to 7133 further down.
         */
        public static final int SwipeMenuLayout_contentViewId = 7134;
        public static final int SwipeMenuLayout_leftViewId = 7135;
        public static final int SwipeMenuLayout_rightViewId = 7136;

        /**
         * ViewPager2_android_orientation (7317) and the ViewStubCompat entries (7318 to 7320) sit
         * near the top of the class's range, even though they are declared before lower values
         * such as ShimmerLayout's.
         */
        public static final int ViewPager2_android_orientation = 7317;

        public static final int ViewStubCompat_android_id = 7318;
        /**
         * inflatedId is 7320 and layout 7319, so these two are reversed against declaration.
         */
        public static final int ViewStubCompat_android_inflatedId = 7320;
        public static final int ViewStubCompat_android_layout = 7319;
        /**
         * ShimmerLayout runs 7098 to 7104, directly after ShapeAppearance's 7097, with
         * SlidingLayout continuing at 7105. Each value is the matching attr.shimmer_ value plus
         * 6268, for example 830 + 6268 = 7098.
         */
        public static final int ShimmerLayout_shimmer_angle = 7098;
        public static final int ShimmerLayout_shimmer_animation_duration = 7099;
        public static final int ShimmerLayout_shimmer_auto_start = 7100;
        public static final int ShimmerLayout_shimmer_color = 7101;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 7102;
        public static final int ShimmerLayout_shimmer_mask_width = 7103;
        public static final int ShimmerLayout_shimmer_reverse_animation = 7104;
        public static final int SlidingLayout_background_view = 7105;
        public static final int SlidingLayout_sliding_mode = 7106;
        public static final int SlidingLayout_sliding_pointer_mode = 7107;
        public static final int SlidingLayout_top_max = 7108;
        /**
         * SnackbarLayout's platform maxWidth (7111) sits below actionTextColorAlpha (7112). Both
         * sit above the two Snackbar entries 7109 and 7110, which are declared later.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7112;
        public static final int SnackbarLayout_android_maxWidth = 7111;
        public static final int SnackbarLayout_animationMode = 7113;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7114;
        public static final int SnackbarLayout_elevation = 7115;
        public static final int SnackbarLayout_maxActionInlineWidth = 7116;
        public static final int Snackbar_snackbarButtonStyle = 7109;
        public static final int Snackbar_snackbarStyle = 7110;
        /**
         * Spinner values follow the platform attributes first: entries 7117, popupBackground 7118,
         * prompt 7119, dropDownWidth 7120. The app attribute popupTheme takes 7121.
         */
        public static final int Spinner_android_dropDownWidth = 7120;
        public static final int Spinner_android_entries = 7117;
        public static final int Spinner_android_popupBackground = 7118;
        public static final int Spinner_android_prompt = 7119;
        public static final int Spinner_popupTheme = 7121;
        /**
         * StateListDrawableItem_android_drawable (7128) is declared before the StateListDrawable
         * group, but it sits one above that group's highest value, exitFadeDuration 7127.
         */
        public static final int StateListDrawableItem_android_drawable = 7128;
        public static final int StateListDrawable_android_constantSize = 7125;
        public static final int StateListDrawable_android_dither = 7122;
        public static final int StateListDrawable_android_enterFadeDuration = 7126;
        public static final int StateListDrawable_android_exitFadeDuration = 7127;
        public static final int StateListDrawable_android_variablePadding = 7124;
        public static final int StateListDrawable_android_visible = 7123;
        /**
         * SwipeBackLayout takes 7129 to 7133. The SwipeMenuLayout entries declared earlier
         * continue the sequence at 7134.
         */
        public static final int SwipeBackLayout_edge_flag = 7129;
        public static final int SwipeBackLayout_edge_size = 7130;
        public static final int SwipeBackLayout_shadow_bottom = 7131;
        public static final int SwipeBackLayout_shadow_left = 7132;
        public static final int SwipeBackLayout_shadow_right = 7133;
        /**
         * SwitchButton has five entries, 7137 to 7141, in declared order.
         */
        public static final int SwitchButton_frameDrawable = 7137;
        public static final int SwitchButton_sliderDrawable = 7138;
        public static final int SwitchButton_stateDrawable = 7139;
        public static final int SwitchButton_stateMaskDrawable = 7140;
        public static final int SwitchButton_withTextInterval = 7141;
        /**
         * SwitchCompat's textOn (7142) is lower than textOff (7143), and thumb follows at 7144.
         * The group ends with trackTintMode at 7155, 14 entries in all.
         */
        public static final int SwitchCompat_android_textOff = 7143;
        public static final int SwitchCompat_android_textOn = 7142;
        public static final int SwitchCompat_android_thumb = 7144;
        public static final int SwitchCompat_showText = 7145;
        public static final int SwitchCompat_splitTrack = 7146;
        public static final int SwitchCompat_switchMinWidth = 7147;
        public static final int SwitchCompat_switchPadding = 7148;
        public static final int SwitchCompat_switchTextAppearance = 7149;
        public static final int SwitchCompat_thumbTextPadding = 7150;
        public static final int SwitchCompat_thumbTint = 7151;
        public static final int SwitchCompat_thumbTintMode = 7152;
        public static final int SwitchCompat_track = 7153;
        public static final int SwitchCompat_trackTint = 7154;
        public static final int SwitchCompat_trackTintMode = 7155;
        /**
         * SwitchMaterial holds only 7156, and SynthesizedImageView follows at 7157 to 7160.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7156;
        public static final int SynthesizedImageView_synthesized_default_image = 7157;
        public static final int SynthesizedImageView_synthesized_image_bg = 7158;
        public static final int SynthesizedImageView_synthesized_image_gap = 7159;
        public static final int SynthesizedImageView_synthesized_image_size = 7160;
        /**
         * TabItem has three platform attributes, 7161 to 7163, in the order icon, layout, text.
         */
        public static final int TabItem_android_icon = 7161;
        public static final int TabItem_android_layout = 7162;
        public static final int TabItem_android_text = 7163;
        /**
         * TabLayout has 25 entries, 7164 to 7188, in declared order. The attr class also holds
         * tabSelectTextColor and tabSelectTextSize, which have no TabLayout_ counterpart here.
         */
        public static final int TabLayout_tabBackground = 7164;
        public static final int TabLayout_tabContentStart = 7165;
        public static final int TabLayout_tabGravity = 7166;
        public static final int TabLayout_tabIconTint = 7167;
        public static final int TabLayout_tabIconTintMode = 7168;
        public static final int TabLayout_tabIndicator = 7169;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7170;
        public static final int TabLayout_tabIndicatorColor = 7171;
        public static final int TabLayout_tabIndicatorFullWidth = 7172;
        public static final int TabLayout_tabIndicatorGravity = 7173;
        public static final int TabLayout_tabIndicatorHeight = 7174;
        public static final int TabLayout_tabInlineLabel = 7175;
        public static final int TabLayout_tabMaxWidth = 7176;
        public static final int TabLayout_tabMinWidth = 7177;
        public static final int TabLayout_tabMode = 7178;
        public static final int TabLayout_tabPadding = 7179;
        public static final int TabLayout_tabPaddingBottom = 7180;
        public static final int TabLayout_tabPaddingEnd = 7181;
        public static final int TabLayout_tabPaddingStart = 7182;
        public static final int TabLayout_tabPaddingTop = 7183;
        public static final int TabLayout_tabRippleColor = 7184;
        public static final int TabLayout_tabSelectedTextColor = 7185;
        public static final int TabLayout_tabTextAppearance = 7186;
        public static final int TabLayout_tabTextColor = 7187;
        public static final int TabLayout_tabUnboundedRipple = 7188;
        /**
         * TextAppearance's platform attributes are numbered in their own order: textSize 7189,
         * typeface 7190, textStyle 7191, textColor 7192, textColorHint 7193, textColorLink 7194,
         * shadowColor to shadowRadius 7195 to 7198, fontFamily 7199, textFontWeight 7200. The four
         * app attributes start at fontFamily 7201, so the two fontFamily entries are different
         * values.
         */
        public static final int TextAppearance_android_fontFamily = 7199;
        public static final int TextAppearance_android_shadowColor = 7195;
        public static final int TextAppearance_android_shadowDx = 7196;
        public static final int TextAppearance_android_shadowDy = 7197;
        public static final int TextAppearance_android_shadowRadius = 7198;
        public static final int TextAppearance_android_textColor = 7192;
        public static final int TextAppearance_android_textColorHint = 7193;
        public static final int TextAppearance_android_textColorLink = 7194;
        public static final int TextAppearance_android_textFontWeight = 7200;
        public static final int TextAppearance_android_textSize = 7189;
        public static final int TextAppearance_android_textStyle = 7191;
        public static final int TextAppearance_android_typeface = 7190;
        public static final int TextAppearance_fontFamily = 7201;
        public static final int TextAppearance_fontVariationSettings = 7202;
        public static final int TextAppearance_textAllCaps = 7203;
        public static final int TextAppearance_textLocale = 7204;
        /**
         * TextInputLayout places android_textColorHint (7205) before android_hint (7206). The app
         * attributes then run from boxBackgroundColor 7207 to startIconTintMode 7254.
         */
        public static final int TextInputLayout_android_hint = 7206;
        public static final int TextInputLayout_android_textColorHint = 7205;
        public static final int TextInputLayout_boxBackgroundColor = 7207;
        public static final int TextInputLayout_boxBackgroundMode = 7208;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7209;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7210;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7211;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7212;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7213;
        public static final int TextInputLayout_boxStrokeColor = 7214;
        public static final int TextInputLayout_boxStrokeWidth = 7215;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7216;
        public static final int TextInputLayout_counterEnabled = 7217;
        public static final int TextInputLayout_counterMaxLength = 7218;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7219;
        public static final int TextInputLayout_counterOverflowTextColor = 7220;
        public static final int TextInputLayout_counterTextAppearance = 7221;
        public static final int TextInputLayout_counterTextColor = 7222;
        public static final int TextInputLayout_endIconCheckable = 7223;
        public static final int TextInputLayout_endIconContentDescription = 7224;
        public static final int TextInputLayout_endIconDrawable = 7225;
        public static final int TextInputLayout_endIconMode = 7226;
        public static final int TextInputLayout_endIconTint = 7227;
        public static final int TextInputLayout_endIconTintMode = 7228;
        public static final int TextInputLayout_errorEnabled = 7229;
        public static final int TextInputLayout_errorIconDrawable = 7230;
        public static final int TextInputLayout_errorIconTint = 7231;
        public static final int TextInputLayout_errorIconTintMode = 7232;
        public static final int TextInputLayout_errorTextAppearance = 7233;
        public static final int TextInputLayout_errorTextColor = 7234;
        public static final int TextInputLayout_helperText = 7235;
        public static final int TextInputLayout_helperTextEnabled = 7236;
        public static final int TextInputLayout_helperTextTextAppearance = 7237;
        public static final int TextInputLayout_helperTextTextColor = 7238;
        public static final int TextInputLayout_hintAnimationEnabled = 7239;
        public static final int TextInputLayout_hintEnabled = 7240;
        public static final int TextInputLayout_hintTextAppearance = 7241;
        public static final int TextInputLayout_hintTextColor = 7242;
        public static final int TextInputLayout_passwordToggleContentDescription = 7243;
        public static final int TextInputLayout_passwordToggleDrawable = 7244;
        public static final int TextInputLayout_passwordToggleEnabled = 7245;
        public static final int TextInputLayout_passwordToggleTint = 7246;
        public static final int TextInputLayout_passwordToggleTintMode = 7247;
        public static final int TextInputLayout_shapeAppearance = 7248;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7249;
        public static final int TextInputLayout_startIconCheckable = 7250;
        public static final int TextInputLayout_startIconContentDescription = 7251;
        public static final int TextInputLayout_startIconDrawable = 7252;
        public static final int TextInputLayout_startIconTint = 7253;
        public static final int TextInputLayout_startIconTintMode = 7254;
        /**
         * ThemeEnforcement has three entries, 7255 to 7257. Toolbar starts at 7258 with its two
         * platform attributes, gravity and minHeight.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7255;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7256;
        public static final int ThemeEnforcement_enforceTextAppearance = 7257;
        /**
         * The 30 Toolbar entries, 7258 to 7287, keep declared order.
         */
        public static final int Toolbar_android_gravity = 7258;
        public static final int Toolbar_android_minHeight = 7259;
        public static final int Toolbar_buttonGravity = 7260;
        public static final int Toolbar_collapseContentDescription = 7261;
        public static final int Toolbar_collapseIcon = 7262;
        public static final int Toolbar_contentInsetEnd = 7263;
        public static final int Toolbar_contentInsetEndWithActions = 7264;
        public static final int Toolbar_contentInsetLeft = 7265;
        public static final int Toolbar_contentInsetRight = 7266;
        public static final int Toolbar_contentInsetStart = 7267;
        public static final int Toolbar_contentInsetStartWithNavigation = 7268;
        public static final int Toolbar_logo = 7269;
        public static final int Toolbar_logoDescription = 7270;
        public static final int Toolbar_maxButtonHeight = 7271;
        public static final int Toolbar_menu = 7272;
        public static final int Toolbar_navigationContentDescription = 7273;
        public static final int Toolbar_navigationIcon = 7274;
        public static final int Toolbar_popupTheme = 7275;
        public static final int Toolbar_subtitle = 7276;
        public static final int Toolbar_subtitleTextAppearance = 7277;
        public static final int Toolbar_subtitleTextColor = 7278;
        public static final int Toolbar_title = 7279;
        public static final int Toolbar_titleMargin = 7280;
        public static final int Toolbar_titleMarginBottom = 7281;
        public static final int Toolbar_titleMarginEnd = 7282;
        public static final int Toolbar_titleMarginStart = 7283;
        public static final int Toolbar_titleMarginTop = 7284;
        public static final int Toolbar_titleMargins = 7285;
        public static final int Toolbar_titleTextAppearance = 7286;
        public static final int Toolbar_titleTextColor = 7287;
        /**
         * The 18 TwinklingRefreshLayout entries, 7288 to 7305, are each 6290 above the matching
         * attr.tr_ value. For example, tr_autoLoadMore is 998 in attr and 998 + 6290 = 7288 here.
         */
        public static final int TwinklingRefreshLayout_tr_autoLoadMore = 7288;
        public static final int TwinklingRefreshLayout_tr_bottomView = 7289;
        public static final int TwinklingRefreshLayout_tr_bottom_height = 7290;
        public static final int TwinklingRefreshLayout_tr_enable_keepIView = 7291;
        public static final int TwinklingRefreshLayout_tr_enable_loadmore = 7292;
        public static final int TwinklingRefreshLayout_tr_enable_overscroll = 7293;
        public static final int TwinklingRefreshLayout_tr_enable_refresh = 7294;
        public static final int TwinklingRefreshLayout_tr_floatRefresh = 7295;
        public static final int TwinklingRefreshLayout_tr_head_height = 7296;
        public static final int TwinklingRefreshLayout_tr_headerView = 7297;
        public static final int TwinklingRefreshLayout_tr_max_bottom_height = 7298;
        public static final int TwinklingRefreshLayout_tr_max_head_height = 7299;
        public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 7300;
        public static final int TwinklingRefreshLayout_tr_overscroll_height = 7301;
        public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 7302;
        public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 7303;
        public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 7304;
        public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 7305;
        /**
         * ViewAnimator (7311 to 7313) and ViewBackgroundHelper (7314 to 7316) are declared before
         * View, yet View's five entries hold the lower values 7306 to 7310.
         */
        public static final int ViewAnimator_animateFirstView = 7311;
        public static final int ViewAnimator_inAnimation = 7312;
        public static final int ViewAnimator_outAnimation = 7313;
        public static final int ViewBackgroundHelper_android_background = 7314;
        public static final int ViewBackgroundHelper_backgroundTint = 7315;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7316;

        /**
         * View_android_focusable is 7307 and View_android_theme, declared next, is 7306.
         * View_theme (7310) is a separate, non-platform entry and not interchangeable with
         * View_android_theme.
         */
        public static final int View_android_focusable = 7307;

        public static final int View_android_theme = 7306;

        public static final int View_paddingEnd = 7308;
        public static final int View_paddingStart = 7309;
        public static final int View_theme = 7310;

        /**
         * devideLineColor (7321) and divideLineColor (7322) are two separate constants with
         * adjacent values. Code must use the one whose name matches the attribute it reads.
         */
        public static final int passwordInputView_devideLineColor = 7321;
        public static final int passwordInputView_divideLineColor = 7322;
        public static final int passwordInputView_divideLineWidth = 7323;
        public static final int passwordInputView_maxCount = 7324;
        public static final int passwordInputView_pwdCircleRadius = 7325;
        public static final int passwordInputView_pwdTextSize = 7326;
        public static final int passwordInputView_pwdcircleColor = 7327;
        public static final int passwordInputView_rectAngle = 7328;
        public static final int passwordInputView_strokeColor = 7329;
        /**
         * pickerview entries run 7330 to 7335 and mirror attr.wheelview_ at 1029 to 1034, each
         * 6301 higher.
         */
        public static final int pickerview_wheelview_dividerColor = 7330;
        public static final int pickerview_wheelview_gravity = 7331;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7332;
        public static final int pickerview_wheelview_textColorCenter = 7333;
        public static final int pickerview_wheelview_textColorOut = 7334;
        public static final int pickerview_wheelview_textSize = 7335;

        /**
         * swipelistviewstyle_right_width, 7336, is the highest value in the whole class.
         */
        public static final int swipelistviewstyle_right_width = 7336;

    }

    /**
     * Style values are written in decimal up to 5730 and in hexadecimal from 0x1780 (6016) onward.
     * The literal form has no effect on the int value. Declaration order is often not numeric
     * order, so each name must be read on its own.
     */
    public static final class style {
        /**
         * AVLoadingIndicatorView is 5354 and AVLoadingIndicatorView_Small is 5356; the 5355
         * between them belongs to AVLoadingIndicatorView_Large, declared much lower down.
         */
        public static final int AVLoadingIndicatorView = 5354;
        public static final int AVLoadingIndicatorView_Small = 5356;
        /**
         * AppTheme at 5364 follows the 5355 to 5363 block declared further down, and
         * Base_AlertDialog_AppCompat continues at 5365.
         */
        public static final int AppTheme = 5364;

        /**
         * BaseTheme is declared among values in the 5365 range, but its 5574 sits between
         * Base_Widget_MaterialComponents_TextView (5573) and BottomSheetEdit (5575).
         */
        public static final int BaseTheme = 5574;
        public static final int Base_AlertDialog_AppCompat = 5365;
        public static final int Base_AlertDialog_AppCompat_Light = 5366;
        public static final int Base_Animation_AppCompat_Dialog = 5367;
        public static final int Base_Animation_AppCompat_DropDownUp = 5368;
        public static final int Base_Animation_AppCompat_Tooltip = 5369;
        public static final int Base_CardView = 5370;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5372;
        public static final int Base_DialogWindowTitle_AppCompat = 5371;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5373;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5374;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5375;
        public static final int Base_TextAppearance_AppCompat = 5376;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5377;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5378;
        public static final int Base_TextAppearance_AppCompat_Button = 5379;
        public static final int Base_TextAppearance_AppCompat_Caption = 5380;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5381;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5382;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5383;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5384;
        public static final int Base_TextAppearance_AppCompat_Headline = 5385;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5386;
        public static final int Base_TextAppearance_AppCompat_Large = 5387;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5388;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5389;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5390;
        public static final int Base_TextAppearance_AppCompat_Medium = 5391;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5392;
        public static final int Base_TextAppearance_AppCompat_Menu = 5393;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5394;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5395;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5396;
        public static final int Base_TextAppearance_AppCompat_Small = 5397;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5398;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5399;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5400;
        public static final int Base_TextAppearance_AppCompat_Title = 5401;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5402;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5403;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5404;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5405;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5406;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5407;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5408;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5409;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5410;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5411;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5412;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5413;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5414;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5415;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5416;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5417;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5418;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5419;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5420;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5421;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5422;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5423;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5424;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5425;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5426;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5427;
        /**
         * Base_Theme_AppCompat (5428) through Base_Theme_AppCompat_Dialog (5430) are followed in
         * the listing by Base_ThemeOverlay entries from 5461. The values 5431 to 5460 appear only
         * later in the class.
         */
        public static final int Base_Theme_AppCompat = 5428;
        public static final int Base_Theme_AppCompat_CompactMenu = 5429;
        public static final int Base_Theme_AppCompat_Dialog = 5430;
        public static final int Base_ThemeOverlay_AppCompat = 5461;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5462;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5463;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5464;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5465;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5466;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5467;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5468;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5469;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5470;
        /**
         * The block from 5355 to 5363 is declared after values up to 5470, so numeric neighbours
         * of AVLoadingIndicatorView (5354) are found here and not next to it.
         */
        public static final int AVLoadingIndicatorView_Large = 5355;
        public static final int AlertDialog_AppCompat = 5357;
        public static final int AlertDialog_AppCompat_Light = 5358;
        public static final int Animation_AppCompat_Dialog = 5359;
        public static final int Animation_AppCompat_DropDownUp = 5360;
        public static final int Animation_AppCompat_Tooltip = 5361;
        public static final int Animation_Design_BottomSheetDialog = 5362;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5363;



        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 5434, above Dialog_FixedSize 5432 and
         * Dialog_MinWidth 5433, even though it is listed before them.
         */
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5431;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5434;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5432;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5433;
        public static final int Base_Theme_AppCompat_Light = 5435;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5436;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5437;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5438;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5439;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5440;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5441;
        /**
         * The 19 Base_Theme_MaterialComponents entries take 5442 to 5460, ending just below
         * Base_ThemeOverlay_AppCompat at 5461.
         */
        public static final int Base_Theme_MaterialComponents =  5442;
        public static final int Base_Theme_MaterialComponents_Bridge =  5443;
        public static final int Base_Theme_MaterialComponents_CompactMenu =  5444;
        public static final int Base_Theme_MaterialComponents_Dialog =  5445;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert =  5446;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge =  5447;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize =  5448;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth =  5449;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge =  5450;
        public static final int Base_Theme_MaterialComponents_Light =  5451;
        public static final int Base_Theme_MaterialComponents_Light_Bridge =  5452;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar =  5453;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge =  5454;
        public static final int Base_Theme_MaterialComponents_Light_Dialog =  5455;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert =  5456;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge =  5457;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize =  5458;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth =  5459;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge =  5460;
        /**
         * The V14 ThemeOverlay entries (5480 to 5482) are listed before the V14 Theme entries
         * (5471 to 5479), which reverses their numeric order.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog =  5480;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert =  5481;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog =  5482;
        public static final int Base_V14_Theme_MaterialComponents =  5471;
        public static final int Base_V14_Theme_MaterialComponents_Bridge =  5472;
        public static final int Base_V14_Theme_MaterialComponents_Dialog =  5473;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge =  5474;
        public static final int Base_V14_Theme_MaterialComponents_Light =  5475;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge =  5476;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge =  5477;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog =  5478;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge =  5479;
        public static final int Base_V21_Theme_AppCompat =  5483;
        public static final int Base_V21_Theme_AppCompat_Dialog =  5484;
        public static final int Base_V21_Theme_AppCompat_Light =  5485;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog =  5486;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog =  5487;
        public static final int Base_V22_Theme_AppCompat =  5488;
        public static final int Base_V22_Theme_AppCompat_Light =  5489;
        public static final int Base_V23_Theme_AppCompat =  5490;
        public static final int Base_V23_Theme_AppCompat_Light =  5491;
        public static final int Base_V26_Theme_AppCompat =  5492;
        public static final int Base_V26_Theme_AppCompat_Light =  5493;
        public static final int Base_V26_Widget_AppCompat_Toolbar =  5494;
        public static final int Base_V28_Theme_AppCompat =  5495;
        public static final int Base_V28_Theme_AppCompat_Light =  5496;
        public static final int Base_V7_Theme_AppCompat =  5497;
        public static final int Base_V7_Theme_AppCompat_Dialog =  5498;
        public static final int Base_V7_Theme_AppCompat_Light =  5499;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog =  5500;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog =  5501;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView =  5502;
        public static final int Base_V7_Widget_AppCompat_EditText =  5503;
        public static final int Base_V7_Widget_AppCompat_Toolbar =  5504;
        public static final int Base_Widget_AppCompat_ActionBar =  5505;
        public static final int Base_Widget_AppCompat_ActionBar_Solid =  5506;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar =  5507;
        public static final int Base_Widget_AppCompat_ActionBar_TabText =  5508;
        public static final int Base_Widget_AppCompat_ActionBar_TabView =  5509;
        public static final int Base_Widget_AppCompat_ActionButton =  5510;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode =  5511;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow =  5512;
        public static final int Base_Widget_AppCompat_ActionMode =  5513;
        public static final int Base_Widget_AppCompat_ActivityChooserView =  5514;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView =  5515;
        public static final int Base_Widget_AppCompat_Button =  5516;
        public static final int Base_Widget_AppCompat_Button_Borderless =  5517;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored =  5518;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog =  5519;
        public static final int Base_Widget_AppCompat_Button_Colored =  5520;
        public static final int Base_Widget_AppCompat_Button_Small =  5521;
        public static final int Base_Widget_AppCompat_ButtonBar =  5522;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog =  5523;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox =  5524;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton =  5525;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch =  5526;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle =  5527;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common =  5528;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner =  5529;
        public static final int Base_Widget_AppCompat_EditText =  5530;
        public static final int Base_Widget_AppCompat_ImageButton =  5531;
        public static final int Base_Widget_AppCompat_Light_ActionBar =  5532;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid =  5533;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar =  5534;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText =  5535;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse =  5536;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView =  5537;
        public static final int Base_Widget_AppCompat_Light_PopupMenu =  5538;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow =  5539;
        public static final int Base_Widget_AppCompat_ListMenuView =  5540;
        public static final int Base_Widget_AppCompat_ListPopupWindow =  5541;
        public static final int Base_Widget_AppCompat_ListView =  5542;
        public static final int Base_Widget_AppCompat_ListView_DropDown =  5543;
        public static final int Base_Widget_AppCompat_ListView_Menu =  5544;
        public static final int Base_Widget_AppCompat_PopupMenu =  5545;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow =  5546;
        public static final int Base_Widget_AppCompat_PopupWindow =  5547;
        public static final int Base_Widget_AppCompat_ProgressBar =  5548;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal =  5549;
        public static final int Base_Widget_AppCompat_RatingBar =  5550;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator =  5551;
        public static final int Base_Widget_AppCompat_RatingBar_Small =  5552;
        public static final int Base_Widget_AppCompat_SearchView =  5553;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar =  5554;
        public static final int Base_Widget_AppCompat_SeekBar =  5555;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete =  5556;
        public static final int Base_Widget_AppCompat_Spinner =  5557;
        public static final int Base_Widget_AppCompat_Spinner_Underlined =  5558;
        public static final int Base_Widget_AppCompat_TextView =  5559;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem =  5560;
        public static final int Base_Widget_AppCompat_Toolbar =  5561;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation =  5562;
        public static final int Base_Widget_Design_TabLayout =  5563;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView =  5564;
        public static final int Base_Widget_MaterialComponents_CheckedTextView =  5565;
        public static final int Base_Widget_MaterialComponents_Chip =  5566;
        public static final int Base_Widget_MaterialComponents_PopupMenu =  5567;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu =  5568;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow =  5569;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow =  5570;
        public static final int Base_Widget_MaterialComponents_TextInputEditText =  5571;
        public static final int Base_Widget_MaterialComponents_TextInputLayout =  5572;
        public static final int Base_Widget_MaterialComponents_TextView =  5573;
        /**
         * BottomSheetEdit (5575) resumes the sequence after BaseTheme (5574), so names outside the
         * Base_ prefix continue upward from there.
         */
        public static final int BottomSheetEdit =  5575;
        public static final int CardView = 5576;
        public static final int CardView_Dark = 5577;
        public static final int CardView_Light = 5578;
        public static final int Crop = 5579;
        public static final int Crop_ActionButton = 5580;
        public static final int Crop_ActionButtonText = 5581;
        public static final int Crop_ActionButtonText_Cancel = 5582;
        public static final int Crop_ActionButtonText_Done = 5583;
        public static final int Crop_DoneCancelBar = 5584;
        public static final int CustomCheckBoxTheme =  5585;
        public static final int EmptyTheme = 5586;
        public static final int ExoMediaButton = 5587;
        public static final int ExoMediaButton_FastForward = 5588;
        public static final int ExoMediaButton_Next = 5589;
        public static final int ExoMediaButton_Pause = 5590;
        public static final int ExoMediaButton_Play = 5591;
        public static final int ExoMediaButton_Previous = 5592;
        public static final int ExoMediaButton_Rewind = 5593;
        public static final int ExoMediaButton_VR = 5594;
        public static final int ImageSelectorTheme = 5595;
        public static final int ImageShowTheme = 5596;
        public static final int LoginProgressBar = 5597;
        public static final int LunchTheme = 5598;
        public static final int MaterialAlertDialog_MaterialComponents =  5599;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text =  5600;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar =  5601;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner =  5602;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon =  5603;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked =  5604;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel =  5605;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked =  5606;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text =  5607;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked =  5608;
        public static final int PictureTheme = 5609;
        public static final int Platform_AppCompat =  5610;
        public static final int Platform_AppCompat_Light =  5611;
        public static final int Platform_MaterialComponents =  5612;
        public static final int Platform_MaterialComponents_Dialog =  5613;
        public static final int Platform_MaterialComponents_Light =  5614;
        public static final int Platform_MaterialComponents_Light_Dialog =  5615;
        public static final int Platform_ThemeOverlay_AppCompat =  5616;
        public static final int Platform_ThemeOverlay_AppCompat_Dark =  5617;
        public static final int Platform_ThemeOverlay_AppCompat_Light =  5618;
        public static final int Platform_V21_AppCompat =  5619;
        public static final int Platform_V21_AppCompat_Light =  5620;
        public static final int Platform_V25_AppCompat =  5621;
        public static final int Platform_V25_AppCompat_Light =  5622;
        public static final int Platform_Widget_AppCompat_Spinner =  5623;
        public static final int ProgressBarHorizontal = 5624;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat =  5625;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem =  5626;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon =  5627;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem =  5628;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup =  5629;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut =  5630;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow =  5631;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text =  5632;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title =  5633;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown =  5634;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 =  5635;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 =  5636;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query =  5637;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text =  5638;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon =  5639;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton =  5640;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow =  5641;
        public static final int SDTheme = 5642;
        public static final int ShapeAppearance_MaterialComponents =  5643;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent =  5644;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent =  5645;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent =  5646;
        public static final int ShapeAppearance_MaterialComponents_Test =  5647;
        public static final int ShapeAppearanceOverlay =  5648;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize =  5649;
        public static final int ShapeAppearanceOverlay_BottomRightCut =  5650;
        public static final int ShapeAppearanceOverlay_Cut =  5651;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize =  5652;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet =  5653;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip =  5654;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton =  5655;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton =  5656;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day =  5657;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen =  5658;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year =  5659;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox =  5660;
        public static final int ShapeAppearanceOverlay_TopLeftCut =  5661;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize =  5662;
        public static final int SwipeBackLayout = 5663;
        public static final int TabLayoutTextSize = 5664;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day =  5665;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar =  5666;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar =  5667;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day =  5668;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected =  5669;
        /**
         * TestStyleWithoutLineHeight is 5673 while TestStyleWithThemeLineHeightAttribute, listed
         * after it, is 5672.
         */
        public static final int TestStyleWithLineHeight =  5670;
        public static final int TestStyleWithLineHeightAppearance =  5671;
        public static final int TestStyleWithoutLineHeight =  5673;
        public static final int TestStyleWithThemeLineHeightAttribute =  5672;
        public static final int TestThemeWithLineHeight =  5674;
        public static final int TestThemeWithLineHeightDisabled =  5675;
        public static final int TextAppearance_AppCompat = 5676;
        public static final int TextAppearance_AppCompat_Body1 = 5677;
        public static final int TextAppearance_AppCompat_Body2 = 5678;
        public static final int TextAppearance_AppCompat_Button = 5679;
        public static final int TextAppearance_AppCompat_Caption = 5680;
        public static final int TextAppearance_AppCompat_Display1 = 5681;
        public static final int TextAppearance_AppCompat_Display2 = 5682;
        public static final int TextAppearance_AppCompat_Display3 = 5683;
        public static final int TextAppearance_AppCompat_Display4 = 5684;
        public static final int TextAppearance_AppCompat_Headline = 5685;
        public static final int TextAppearance_AppCompat_Inverse = 5686;
        public static final int TextAppearance_AppCompat_Large = 5687;
        public static final int TextAppearance_AppCompat_Large_Inverse = 5688;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5689;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5690;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5691;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5692;
        public static final int TextAppearance_AppCompat_Medium = 5693;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 5694;
        public static final int TextAppearance_AppCompat_Menu = 5695;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5696;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 5697;
        public static final int TextAppearance_AppCompat_Small = 5698;
        public static final int TextAppearance_AppCompat_Small_Inverse = 5699;
        public static final int TextAppearance_AppCompat_Subhead = 5700;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5701;
        public static final int TextAppearance_AppCompat_Title = 5702;
        public static final int TextAppearance_AppCompat_Title_Inverse = 5703;
        public static final int TextAppearance_AppCompat_Tooltip = 5704;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5705;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5706;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5707;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5708;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5709;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5710;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5711;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5712;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5713;
        public static final int TextAppearance_AppCompat_Widget_Button = 5714;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5715;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5716;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5717;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5718;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5719;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5720;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5721;
        public static final int TextAppearance_AppCompat_Widget_Switch = 5722;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5723;
        public static final int TextAppearance_Compat_Notification = 5724;
        public static final int TextAppearance_Compat_Notification_Info = 5725;
        public static final int TextAppearance_Compat_Notification_Info_Media = 5726;
        public static final int TextAppearance_Compat_Notification_Line2 = 5727;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 5728;
        public static final int TextAppearance_Compat_Notification_Media = 5729;
        /**
         * TextAppearance_Compat_Notification_Time, 5730, is the last decimal value. The
         * hexadecimal run that follows starts at 6016, so 5731 to 6015 carry no style constant
         * here.
         */
        public static final int TextAppearance_Compat_Notification_Time = 5730;

        /**
         * 0x1780 is 6016. The next line, DayTextView, is 0x1784 = 6020, while Day_Invalid,
         * Day_Selected and Day_Today take 0x1781 to 0x1783 (6017 to 6019), so this group is
         * reordered too.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x1780;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x1784;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x1781;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x1782;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x1783;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x1785;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x1786;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x1787;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x1788;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x1789;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x178a;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x178b;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x178c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x178d;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x178e;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x178f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x1790;
        /**
         * From NavigationView (0x1791 = 6033) onward, each line is exactly one above the one
         * before.
         */
        public static final int Widget_MaterialComponents_NavigationView = 0x1791;
        public static final int Widget_MaterialComponents_PopupMenu = 0x1792;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x1793;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1794;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x1795;
        public static final int Widget_MaterialComponents_Snackbar = 0x1796;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x1797;
        public static final int Widget_MaterialComponents_TabLayout = 0x1798;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x1799;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x179a;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x179b;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x179c;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x179d;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x179e;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x179f;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x17a0;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x17a1;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x17a2;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x17a3;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x17a4;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x17a5;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x17a6;
        public static final int Widget_MaterialComponents_TextView = 0x17a7;
        public static final int Widget_MaterialComponents_Toolbar = 0x17a8;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x17a9;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x17aa;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x17ab;
        /**
         * Widget_Support_CoordinatorLayout is 0x17ac = 6060, the last of the capitalised names.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x17ac;
        /**
         * Lower-case style names begin at acpop, 0x17ad = 6061, and continue in steps of one.
         */
        public static final int acpop = 0x17ad;
        public static final int anim_dialog_bottom = 0x17ae;
        public static final int animation_bottom = 0x17af;
        public static final int animation_dialog = 0x17b0;
        public static final int animation_scale = 0x17b1;
        public static final int animation_translucent_translate = 0x17b2;
        public static final int authsdk_activity_dialog = 0x17b3;
        public static final int authsdk_app_theme = 0x17b4;
        public static final int authsdk_dialog = 0x17b5;
        public static final int authsdk_loading_dialog = 0x17b6;
        public static final int bottom_dialog_animation = 0x17b7;
        public static final int dialog_bottom = 0x17b8;
        public static final int dialog_style = 0x17b9;
        public static final int dialog_transparent = 0x17ba;
        public static final int dialog_transparent_back = 0x17bb;
        public static final int edit = 0x17bc;
        public static final int horizontal_gray_divider = 0x17bd;
        public static final int loading = 0x17be;
        public static final int new_btn = 0x17bf;
        public static final int new_edit = 0x17c0;
        public static final int pbHorizontal_color = 0x17c1;
        public static final int popupwindow_anim_style = 0x17c2;
        public static final int sApp = 0x17c3;
        public static final int scale_activity_animation = 0x17c4;
        public static final int scale_dialog_animation = 0x17c5;
        public static final int tabLayoutStyle = 0x17c6;
        public static final int tv_floor = 0x17c7;
        public static final int tv_select_floor = 0x17c8;
        public static final int umeng_socialize_popup_dialog = 0x17c9;
        public static final int update_dialog = 0x17ca;
        public static final int upsdkDlDialog = 0x17cb;
        /**
         * video_style is 0x17cc = 6092, the highest style value and one below styleable's lowest,
         * 6093.
         */
        public static final int video_style = 0x17cc;
    }

    /**
     * The drawable values go from 2017 to 2433 and rise by one on each line in declared order, 417
     * constants in all.
     */
    public static final class drawable {
        /**
         * 2017 is one above dimen's last value, ui_10_dip at 2016.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2017;
        public static final int abc_action_bar_item_background_material = 2018;
        public static final int abc_btn_borderless_material = 2019;
        public static final int abc_btn_check_material = 2020;
        public static final int abc_btn_check_material_anim = 2021;
        public static final int abc_btn_check_to_on_mtrl_000 = 2022;
        public static final int abc_btn_check_to_on_mtrl_015 = 2023;
        public static final int abc_btn_colored_material = 2024;
        public static final int abc_btn_default_mtrl_shape = 2025;
        public static final int abc_btn_radio_material = 2026;
        public static final int abc_btn_radio_material_anim = 2027;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2028;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2029;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2030;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2031;
        public static final int abc_cab_background_internal_bg = 2032;
        public static final int abc_cab_background_top_material = 2033;
        public static final int abc_cab_background_top_mtrl_alpha = 2034;
        public static final int abc_control_background_material = 2035;
        public static final int abc_dialog_material_background = 2036;
        public static final int abc_edit_text_material = 2037;
        public static final int abc_ic_ab_back_material = 2038;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2039;
        public static final int abc_ic_clear_material = 2040;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2041;
        public static final int abc_ic_go_search_api_material = 2042;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2043;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2044;
        public static final int abc_ic_menu_overflow_material = 2045;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2046;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2047;
        public static final int abc_ic_menu_share_mtrl_alpha = 2048;
        public static final int abc_ic_search_api_material = 2049;
        public static final int abc_ic_star_black_16dp = 2050;
        public static final int abc_ic_star_black_36dp = 2051;
        public static final int abc_ic_star_black_48dp = 2052;
        public static final int abc_ic_star_half_black_16dp = 2053;
        public static final int abc_ic_star_half_black_36dp = 2054;
        public static final int abc_ic_star_half_black_48dp = 2055;
        public static final int abc_ic_voice_search_api_material = 2056;
        public static final int abc_item_background_holo_dark = 2057;
        public static final int abc_item_background_holo_light = 2058;
        public static final int abc_list_divider_material = 2059;
        public static final int abc_list_divider_mtrl_alpha = 2060;
        public static final int abc_list_focused_holo = 2061;
        public static final int abc_list_longpressed_holo = 2062;
        public static final int abc_list_pressed_holo_dark = 2063;
        public static final int abc_list_pressed_holo_light = 2064;
        public static final int abc_list_selector_background_transition_holo_dark = 2065;
        public static final int abc_list_selector_background_transition_holo_light = 2066;
        public static final int abc_list_selector_disabled_holo_dark = 2067;
        public static final int abc_list_selector_disabled_holo_light = 2068;
        public static final int abc_list_selector_holo_dark = 2069;
        public static final int abc_list_selector_holo_light = 2070;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2071;
        public static final int abc_popup_background_mtrl_mult = 2072;
        public static final int abc_ratingbar_indicator_material = 2073;
        public static final int abc_ratingbar_material = 2074;
        public static final int abc_ratingbar_small_material = 2075;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2076;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2077;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2078;
        public static final int abc_scrubber_primary_mtrl_alpha = 2079;
        public static final int abc_scrubber_track_mtrl_alpha = 2080;
        public static final int abc_seekbar_thumb_material = 2081;
        public static final int abc_seekbar_tick_mark_material = 2082;
        public static final int abc_seekbar_track_material = 2083;
        public static final int abc_spinner_mtrl_am_alpha = 2084;
        public static final int abc_spinner_textfield_background_material = 2085;
        public static final int abc_switch_thumb_material = 2086;
        public static final int abc_switch_track_mtrl_alpha = 2087;
        public static final int abc_tab_indicator_material = 2088;
        public static final int abc_tab_indicator_mtrl_alpha = 2089;
        public static final int abc_text_cursor_material = 2090;
        public static final int abc_text_select_handle_left_mtrl_dark = 2091;
        public static final int abc_text_select_handle_left_mtrl_light = 2092;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2093;
        public static final int abc_text_select_handle_middle_mtrl_light = 2094;
        public static final int abc_text_select_handle_right_mtrl_dark = 2095;
        public static final int abc_text_select_handle_right_mtrl_light = 2096;
        public static final int abc_textfield_activated_mtrl_alpha = 2097;
        public static final int abc_textfield_default_mtrl_alpha = 2098;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2099;
        public static final int abc_textfield_search_default_mtrl_alpha = 2100;
        public static final int abc_textfield_search_material = 2101;
        public static final int abc_vector_test = 2102;
        public static final int action_audio_selector = 2103;
        public static final int action_face_selector = 2104;
        public static final int action_location_normal = 2105;
        public static final int action_location_pressed = 2106;
        public static final int action_location_selector = 2107;
        public static final int action_more_selector = 2108;
        public static final int action_photo_normal = 2109;
        public static final int action_photo_pressed = 2110;
        public static final int action_photo_selector = 2111;
        public static final int action_textinput_selector = 2112;
        public static final int action_video_normal = 2113;
        public static final int action_video_pressed = 2114;
        public static final int action_video_selector = 2115;
        public static final int add_group_member = 2116;
        public static final int alert_dialog_bg = 2117;
        public static final int anim_loading_view = 2118;
        public static final int animal_rotate = 2119;
        public static final int arrow_left = 2120;
        public static final int arrow_right = 2121;
        public static final int authsdk_bg_loading_dialog = 2122;
        public static final int authsdk_checkbox_checked_bg = 2123;
        public static final int authsdk_checkbox_uncheck_bg = 2124;
        public static final int authsdk_dialog_login_btn_bg = 2125;
        public static final int authsdk_dialog_shape_corner = 2126;
        public static final int authsdk_load_dot_white = 2127;
        public static final int authsdk_return_bg = 2128;
        public static final int authsdk_waiting_icon = 2129;
        /**
         * avd_hide_password (2130) and avd_show_password (2131) are adjacent values with no link
         * between them beyond their position.
         */
        public static final int avd_hide_password = 2130;
        public static final int avd_show_password = 2131;
        public static final int bg_4d_black_eixt = 2132;
        public static final int bg_act_audio_list = 2133;
        public static final int bg_act_audio_play = 2134;
        public static final int bg_act_selected = 2135;
        public static final int bg_add_group_backgroud = 2136;
        public static final int bg_add_pic = 2137;
        public static final int bg_add_team_pic = 2138;
        public static final int bg_black_bg = 2139;
        public static final int bg_black_transparent_20 = 2140;
        public static final int bg_blue_jd = 2141;
        public static final int bg_blue_jd_new = 2142;
        public static final int bg_btn_defalut = 2143;
        public static final int bg_btn_login = 2144;
        public static final int bg_btn_login_no = 2145;
        public static final int bg_cancle_btn = 2146;
        public static final int bg_chat_backgroud = 2147;
        public static final int bg_chat_backgroud2 = 2148;
        public static final int bg_chat_other_backgroud = 2149;
        public static final int bg_chat_transparent_back = 2150;
        public static final int bg_comment_act = 2151;
        public static final int bg_d4_eixt = 2152;
        public static final int bg_dot_circle = 2153;
        public static final int bg_dot_circle_false = 2154;
        public static final int bg_eixt = 2155;
        public static final int bg_follow_btn = 2156;
        public static final int bg_group_has_join = 2157;
        public static final int bg_group_manager = 2158;
        public static final int bg_group_name_no = 2159;
        public static final int bg_group_name_yes = 2160;
        public static final int bg_group_rank = 2161;
        public static final int bg_group_reliao = 2162;
        public static final int bg_group_search_join = 2163;
        public static final int bg_group_search_vs = 2164;
        public static final int bg_group_setting = 2165;
        public static final int bg_group_toast_bg = 2166;
        public static final int bg_half_black_eixt = 2167;
        public static final int bg_home_list_write = 2168;
        public static final int bg_home_selected = 2169;
        public static final int bg_loading = 2170;
        public static final int bg_login = 2171;
        public static final int bg_main_item_bottom = 2172;
        public static final int bg_message_dot = 2173;
        public static final int bg_msg_selected = 2174;
        public static final int bg_my_selected = 2175;
        public static final int bg_play_voice_message = 2176;
        public static final int bg_radian_circle = 2177;
        public static final int bg_radio_btn = 2178;
        public static final int bg_radius = 2179;
        public static final int bg_radius_bottom = 2180;
        public static final int bg_radius_top = 2181;
        public static final int bg_rank_blue_circle = 2182;
        public static final int bg_rank_red_circle = 2183;
        public static final int bg_red_circle = 2184;
        public static final int bg_red_jd = 2185;
        public static final int bg_red_jd_new = 2186;
        public static final int bg_red_left = 2187;
        public static final int bg_reply_top = 2188;
        public static final int bg_report = 2189;
        public static final int bg_round = 2190;
        public static final int bg_round_bottom = 2191;
        public static final int bg_round_selected = 2192;
        public static final int bg_round_top = 2193;
        public static final int bg_save_info = 2194;
        public static final int bg_save_no = 2195;
        public static final int bg_save_yes = 2196;
        public static final int bg_search_group = 2197;
        public static final int bg_select_btn = 2198;
        public static final int bg_switch_track = 2199;
        public static final int bg_toast = 2200;
        public static final int bg_type = 2201;
        public static final int bg_white_10 = 2202;
        public static final int bg_white_20 = 2203;
        public static final int bg_white_22 = 2204;
        public static final int bg_white_circle = 2205;
        public static final int bg_write_eixt = 2206;
        public static final int bg_yzm = 2207;
        public static final int bga_sbl_shadow = 2208;
        public static final int bottom_action_border = 2209;
        public static final int bottom_action_face_normal = 2210;
        public static final int bottom_action_face_pressed = 2211;
        public static final int bottom_action_input_normal = 2212;
        public static final int bottom_action_input_pressed = 2213;
        public static final int bottom_action_keyboard = 2214;
        public static final int bottom_action_more_normal = 2215;
        public static final int bottom_action_more_pressed = 2216;
        public static final int bottom_action_voice_normal = 2217;
        public static final int bottom_action_voice_pressed = 2218;
        public static final int btn_checkbox_checked_mtrl = 2219;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2220;
        public static final int btn_checkbox_unchecked_mtrl = 2221;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2222;
        public static final int btn_radio_off_mtrl = 2223;
        public static final int btn_radio_off_to_on_mtrl_animation = 2224;
        public static final int btn_radio_on_mtrl = 2225;
        public static final int btn_radio_on_to_off_mtrl_animation = 2226;
        public static final int chat_opposite_bg = 2227;
        public static final int chat_place_holder = 2228;
        public static final int chat_self_bg = 2229;
        public static final int chat_time_border = 2230;
        public static final int chat_tips_bg = 2231;
        public static final int check_box_selected = 2232;
        public static final int check_box_unselected = 2233;
        public static final int checkbox_selector = 2234;
        public static final int clip_pk_red_big = 2235;
        public static final int clip_pk_red_small = 2236;
        public static final int clip_vs_red_big = 2237;
        public static final int clip_vs_red_small = 2238;
        public static final int confirm_back = 2239;
        public static final int create_code_back = 2240;
        public static final int crop_divider = 2241;
        public static final int crop_ic_cancel = 2242;
        public static final int crop_ic_done = 2243;
        public static final int crop_selectable_background = 2244;
        public static final int crop_texture = 2245;
        public static final int crop_tile = 2246;
        public static final int default_bg = 2247;
        public static final int default_group = 2248;
        public static final int default_head = 2249;
        public static final int default_head_round = 2250;
        public static final int default_user_icon = 2251;
        public static final int defaut_img_bg = 2252;
        public static final int del_group_member = 2253;
        public static final int del_icon_normal = 2254;
        public static final int delete_back_press2 = 2255;
        public static final int design_bottom_navigation_item_background = 2256;
        public static final int design_fab_background = 2257;
        public static final int design_ic_visibility = 2258;
        public static final int design_ic_visibility_off = 2259;
        public static final int design_password_eye = 2260;
        public static final int design_snackbar_background = 2261;
        public static final int draw_black_bg = 2262;
        public static final int draw_blue_btn_bg = 2263;
        public static final int draw_btn_enable_bg = 2264;
        public static final int draw_checkbox = 2265;
        public static final int draw_default_register_pro = 2266;
        public static final int draw_divine_review = 2267;
        public static final int draw_error_remind_bg = 2268;
        public static final int draw_flex_h_divider = 2269;
        public static final int draw_flex_v_divider = 2270;
        public static final int draw_group_bg = 2271;
        public static final int draw_half_black_bg = 2272;
        public static final int draw_img_type_bg = 2273;
        public static final int draw_inverted_triangle = 2274;
        public static final int draw_label_bg = 2275;
        public static final int draw_label_content = 2276;
        public static final int draw_label_tips = 2277;
        public static final int draw_left_btn = 2278;
        public static final int draw_login_bg = 2279;
        public static final int draw_login_progress = 2280;
        public static final int draw_mine_label_bg = 2281;
        public static final int draw_new_btn_bg = 2282;
        public static final int draw_new_edit_bg = 2283;
        public static final int draw_oval = 2284;
        public static final int draw_progress_horizontal = 2285;
        public static final int draw_progress_indeterminate_horizontal = 2286;
        public static final int draw_progress_indeterminate_login = 2287;
        public static final int draw_progressbar_indeterminate = 2288;
        public static final int draw_progressbar_login = 2289;
        public static final int draw_radius_bg = 2290;
        public static final int draw_register_pro = 2291;
        public static final int draw_reply_comment_bg = 2292;
        public static final int draw_rigth_btn = 2293;
        public static final int draw_select_floor = 2294;
        public static final int draw_select_floor_end = 2295;
        public static final int draw_select_floor_f = 2296;
        public static final int draw_shadow = 2297;
        public static final int draw_simple_video_dialog_progress = 2298;
        public static final int draw_strom_start_selector = 2299;
        public static final int draw_sure_bg = 2300;
        public static final int draw_uncheck_btn = 2301;
        public static final int draw_unsure_bg = 2302;
        public static final int draw_video_bg = 2303;
        public static final int draw_video_top_bg = 2304;
        public static final int drawable_pb_color_h = 2305;
        public static final int drawable_set_selector = 2306;
        public static final int drawable_t15_bg = 2307;
        public static final int drawable_w15_bg = 2308;
        public static final int dynamic = 2309;
        public static final int editor_border = 2310;
        public static final int editor_border_gray = 2311;
        public static final int emoji_default = 2312;
        public static final int ensure_dialog_bg = 2313;
        public static final int exclama = 2314;
        /**
         * The exo_ drawables fall into three runs: exo_controls_ at 2315 to 2328, exo_icon_ at
         * 2330 to 2345, and exo_notification_ at 2346 to 2353. exo_edit_mode_logo (2329) separates
         * the first two.
         */
        public static final int exo_controls_fastforward = 2315;
        public static final int exo_controls_fullscreen_enter = 2316;
        public static final int exo_controls_fullscreen_exit = 2317;
        public static final int exo_controls_next = 2318;
        public static final int exo_controls_pause = 2319;
        public static final int exo_controls_play = 2320;
        public static final int exo_controls_previous = 2321;
        public static final int exo_controls_repeat_all = 2322;
        public static final int exo_controls_repeat_off = 2323;
        public static final int exo_controls_repeat_one = 2324;
        public static final int exo_controls_rewind = 2325;
        public static final int exo_controls_shuffle_off = 2326;
        public static final int exo_controls_shuffle_on = 2327;
        public static final int exo_controls_vr = 2328;
        public static final int exo_edit_mode_logo = 2329;
        public static final int exo_icon_circular_play = 2330;
        public static final int exo_icon_fastforward = 2331;
        public static final int exo_icon_fullscreen_enter = 2332;
        public static final int exo_icon_fullscreen_exit = 2333;
        public static final int exo_icon_next = 2334;
        public static final int exo_icon_pause = 2335;
        public static final int exo_icon_play = 2336;
        public static final int exo_icon_previous = 2337;
        public static final int exo_icon_repeat_all = 2338;
        public static final int exo_icon_repeat_off = 2339;
        public static final int exo_icon_repeat_one = 2340;
        public static final int exo_icon_rewind = 2341;
        public static final int exo_icon_shuffle_off = 2342;
        public static final int exo_icon_shuffle_on = 2343;
        public static final int exo_icon_stop = 2344;
        public static final int exo_icon_vr = 2345;
        public static final int exo_notification_fastforward = 2346;
        public static final int exo_notification_next = 2347;
        public static final int exo_notification_pause = 2348;
        public static final int exo_notification_play = 2349;
        public static final int exo_notification_previous = 2350;
        public static final int exo_notification_rewind = 2351;
        public static final int exo_notification_small_icon = 2352;
        public static final int exo_notification_stop = 2353;
        public static final int face_delete = 2354;
        public static final int face_icon = 2355;
        public static final int file = 2356;
        public static final int file_icon = 2357;
        public static final int friend = 2358;
        public static final int full_grey_border = 2359;
        public static final int gap_card_back = 2360;
        public static final int global_arrow_white_back = 2361;
        public static final int global_arrow_white_back2 = 2362;
        public static final int global_backwhite_selector = 2363;
        public static final int global_icon_deletecross = 2364;
        public static final int global_img_default = 2365;
        public static final int global_textcolor_white_selector = 2366;
        public static final int gray_btn_bg = 2367;
        public static final int green_btn_bg = 2368;
        public static final int group_icon = 2369;
        public static final int group_info = 2370;
        public static final int group_state_back = 2371;
        public static final int ic_a_group = 2372;
        public static final int ic_act_audio = 2373;
        public static final int ic_act_auto_play = 2374;
        public static final int ic_act_cai = 2375;
        public static final int ic_act_delete = 2376;
        public static final int ic_act_dz = 2377;
        public static final int ic_act_face = 2378;
        public static final int ic_act_face_selected = 2379;
        public static final int ic_act_has_cai = 2380;
        public static final int ic_act_has_dz = 2381;
        public static final int ic_act_more = 2382;
        public static final int ic_act_normal = 2383;
        public static final int ic_act_pic = 2384;
        public static final int ic_act_pic_normal = 2385;
        public static final int ic_act_play_ing = 2386;
        public static final int ic_act_playing = 2387;
        public static final int ic_act_replay = 2388;
        public static final int ic_act_selected = 2389;
        public static final int ic_act_share = 2390;
        public static final int ic_add_header = 2391;
        public static final int ic_add_image_test = 2392;
        public static final int ic_add_pic = 2393;
        public static final int ic_arrow = 2394;
        public static final int ic_arrow_drop_down_white_24dp = 2395;
        public static final int ic_audio_seleted = 2396;
        public static final int ic_auto_sy = 2397;
        public static final int ic_b_group = 2398;
        public static final int ic_back = 2399;
        public static final int ic_bg_cj = 2400;
        public static final int ic_bind_cancel = 2401;
        public static final int ic_black_back = 2402;
        public static final int ic_black_list = 2403;
        public static final int ic_blue_jd = 2404;
        public static final int ic_brightness_6_white_48px = 2405;
        public static final int ic_calendar_black_24dp = 2406;
        public static final int ic_camera = 2407;
        public static final int ic_cancel = 2408;
        public static final int ic_check_white_18dp = 2409;
        public static final int ic_clear_black_24dp = 2410;
        public static final int ic_default_image = 2411;
        public static final int ic_default_user = 2412;
        public static final int ic_delete_audio = 2413;
        public static final int ic_delete_emoji = 2414;
        public static final int ic_edit = 2415;
        public static final int ic_edit_black_24dp = 2416;
        public static final int ic_edit_feed_back = 2417;
        public static final int ic_empty_dracula = 2418;
        public static final int ic_empty_zhihu = 2419;
        public static final int ic_emtpy_light = 2420;
        public static final int ic_face = 2421;
        public static final int ic_file = 2422;
        public static final int ic_flash_auto = 2423;
        public static final int ic_flash_off = 2424;
        public static final int ic_flash_on = 2425;
        public static final int ic_gif = 2426;
        public static final int ic_group_name_defult = 2427;
        public static final int ic_group_setting = 2428;
        public static final int ic_group_user_setting = 2429;
        public static final int ic_hb_bg = 2430;
        public static final int ic_hb_line = 2431;
        public static final int ic_home_no_data = 2432;
        /**
         * ic_home_normal, 2433, is the highest drawable value. The id class starts well above it
         * at 4362.
         */
        public static final int ic_home_normal = 2433;
    }

    /**
     * The id values go from 4362 to 4398, 37 constants rising by one per line.
     */
    public static final class id {
        public static final int video_decoder_gl_surface_view = 4362;
        public static final int video_duration = 4363;
        public static final int video_info_duration = 4364;
        public static final int video_info_layout = 4365;
        public static final int video_play_button = 4366;
        public static final int video_play_view = 4367;
        public static final int video_preview = 4368;
        public static final int video_share = 4369;
        public static final int video_view_back = 4370;
        /**
         * Java names are case-sensitive, so view (4371), viewPager (4372) and viewpager (4378) are
         * three distinct ids.
         */
        public static final int view = 4371;
        public static final int viewPager = 4372;
        public static final int view_offset_helper = 4373;
        public static final int view_original_btn = 4374;
        public static final int view_resend_back = 4375;
        public static final int view_split = 4376;
        public static final int view_tree_view_model_store_owner = 4377;
        public static final int viewpager = 4378;
        public static final int visible = 4379;
        public static final int visible_removing_fragment_view_tag = 4380;
        public static final int voice_recording_view = 4381;
        public static final int vp_emoji = 4382;
        public static final int wCircleLinear = 4383;
        public static final int w_comment_linear = 4384;
        public static final int weChat_arrow = 4385;
        public static final int webLiLayout = 4386;
        public static final int webProgress = 4387;
        /**
         * webView (4388) and web_view (4389) are separate ids, so each must match the exact name
         * it is used with.
         */
        public static final int webView = 4388;
        public static final int web_view = 4389;
        public static final int when_playing = 4390;
        public static final int withText = 4391;
        /**
         * wrap, wrap_content and wrap_reverse take 4392 to 4394. Each is only an int id here and
         * says nothing about layout behaviour.
         */
        public static final int wrap = 4392;
        public static final int wrap_content = 4393;
        public static final int wrap_reverse = 4394;
        public static final int year = 4395;
        public static final int year_picker = 4396;
        public static final int zoneLinear = 4397;
        /**
         * zoom, 4398, is the highest id shown.
         */
        public static final int zoom = 4398;
    }

    /**
     * The color values go from 1057 to 1149, 93 constants, one higher on each line. Each value is
     * only a lookup key; the class holds no colour data itself.
     */
    public static final class color {

        /**
         * Blue (1057) and blue (1115) are distinct fields because Java names are case-sensitive,
         * and they resolve to different values.
         */
        public static final int Blue = 1057;

        public static final int Color_FFDC00 = 1058;

        public static final int F0F6F8 = 1059;

        public static final int F4F9FA = 1060;

        public static final int F5F7F9 = 1061;

        public static final int F8F8F8 = 1062;

        public static final int Green = 1063;

        public static final int Orange = 1064;

        public static final int Yellow = 1065;

        public static final int abc_background_cache_hint_selector_material_dark = 1066;

        public static final int abc_background_cache_hint_selector_material_light = 1067;

        public static final int abc_btn_colored_borderless_text_material = 1068;

        public static final int abc_btn_colored_text_material = 1069;

        public static final int abc_color_highlight_material = 1070;

        public static final int abc_hint_foreground_material_dark = 1071;

        public static final int abc_hint_foreground_material_light = 1072;

        public static final int abc_input_method_navigation_guard = 1073;

        public static final int abc_primary_text_disable_only_material_dark = 1074;

        public static final int abc_primary_text_disable_only_material_light = 1075;

        public static final int abc_primary_text_material_dark = 1076;

        public static final int abc_primary_text_material_light = 1077;

        public static final int abc_search_url_text = 1078;

        public static final int abc_search_url_text_normal = 1079;

        public static final int abc_search_url_text_pressed = 1080;

        public static final int abc_search_url_text_selected = 1081;

        public static final int abc_secondary_text_material_dark = 1082;

        public static final int abc_secondary_text_material_light = 1083;

        public static final int abc_tint_btn_checkable = 1084;

        public static final int abc_tint_default = 1085;

        public static final int abc_tint_edittext = 1086;

        public static final int abc_tint_seek_thumb = 1087;

        public static final int abc_tint_spinner = 1088;

        public static final int abc_tint_switch_track = 1089;

        public static final int accent_material_dark = 1090;

        public static final int accent_material_light = 1091;

        public static final int appTextBlue = 1092;

        public static final int appTextGray = 1093;

        public static final int background_floating_material_dark = 1094;

        public static final int background_floating_material_light = 1095;

        public static final int background_material_dark = 1096;

        public static final int background_material_light = 1097;

        public static final int background_tab_pressed = 1098;

        public static final int backgroundgray = 1099;

        public static final int bgYellow = 1100;

        public static final int bggreen = 1101;

        /**
         * black is 1102, and each black_ variant after it takes its own value from 1103 to 1111,
         * in declared order.
         */
        public static final int black = 1102;

        public static final int black_00000000 = 1103;

        public static final int black_1600000 = 1104;

        public static final int black_2000000 = 1105;

        public static final int black_22000000 = 1106;

        public static final int black_4d000000 = 1107;

        public static final int black_66000000 = 1108;

        public static final int black_7d000000 = 1109;

        public static final int black_80000000 = 1110;

        public static final int black_91000000 = 1111;

        public static final int black_light = 1112;

        public static final int blackalpha = 1113;

        public static final int blacktext = 1114;

        public static final int blue = 1115;

        public static final int blueName = 1116;

        public static final int blueText = 1117;

        public static final int blue_00c3eb = 1118;

        public static final int blue_02DCE3 = 1119;

        public static final int blue_100 = 1120;

        public static final int blue_197EFD = 1121;

        public static final int blue_200 = 1122;

        public static final int blue_300 = 1123;

        public static final int blue_400 = 1124;

        public static final int blue_50 = 1125;

        public static final int blue_500 = 1126;

        public static final int blue_600 = 1127;

        public static final int blue_700 = 1128;

        public static final int blue_800 = 1129;

        public static final int blue_900 = 1130;

        public static final int blue_9AAFBC = 1131;

        public static final int blue_B3EEF9 = 1132;

        public static final int blue_CEDCE5 = 1133;

        public static final int blur_bg = 1134;

        public static final int border_budingxiang = 1135;

        public static final int border_danxiang = 1136;

        public static final int border_duoxuan = 1137;

        public static final int border_panduan = 1138;

        public static final int border_tiankong = 1139;

        public static final int border_zhuguang = 1140;

        public static final int bright_foreground_disabled_material_dark = 1141;

        public static final int bright_foreground_disabled_material_light = 1142;

        public static final int bright_foreground_inverse_material_dark = 1143;

        public static final int bright_foreground_inverse_material_light = 1144;

        public static final int bright_foreground_material_dark = 1145;

        public static final int bright_foreground_material_light = 1146;

        public static final int brownBlack = 1147;

        public static final int button_material_dark = 1148;

        /**
         * button_material_light, 1149, is the last color. The dimen class starts at 1697.
         */
        public static final int button_material_light = 1149;
    }

    /**
     * The dimen values go from 1697 to 2016, 320 constants rising by one per line.
     */
    public static final class dimen {

        public static final int design_navigation_max_width = 1697;

        public static final int design_navigation_padding_bottom = 1698;

        public static final int design_navigation_separator_vertical_padding = 1699;

        public static final int design_snackbar_action_inline_max_width = 1700;

        public static final int design_snackbar_action_text_color_alpha = 1701;

        public static final int design_snackbar_background_corner_radius = 1702;

        public static final int design_snackbar_elevation = 1703;

        public static final int design_snackbar_extra_spacing_horizontal = 1704;

        public static final int design_snackbar_max_width = 1705;

        public static final int design_snackbar_min_width = 1706;

        public static final int design_snackbar_padding_horizontal = 1707;

        public static final int design_snackbar_padding_vertical = 1708;

        public static final int design_snackbar_padding_vertical_2lines = 1709;

        public static final int design_snackbar_text_size = 1710;

        public static final int design_tab_max_width = 1711;

        public static final int design_tab_scrollable_min_width = 1712;

        public static final int design_tab_text_size = 1713;

        public static final int design_tab_text_size_2line = 1714;

        public static final int design_textinput_caption_translate_y = 1715;

        public static final int disabled_alpha_material_dark = 1716;

        public static final int disabled_alpha_material_light = 1717;

        public static final int dotLeftMargin = 1718;

        public static final int dotRightMargin = 1719;

        /**
         * The digits in dp_ names play no part in the value: dp_066 is 1720 and dp_10 is 1721,
         * because the names are ordered as strings.
         */
        public static final int dp_066 = 1720;

        public static final int dp_10 = 1721;

        public static final int dp_14 = 1722;

        public static final int dp_18 = 1723;

        public static final int dp_22 = 1724;

        public static final int dp_36 = 1725;

        public static final int dp_4 = 1726;

        public static final int dp_40 = 1727;

        public static final int dp_6 = 1728;

        public static final int dp_60 = 1729;

        public static final int dp_72 = 1730;

        public static final int emui_master_body_2 = 1731;

        public static final int emui_master_subtitle = 1732;

        public static final int exo_media_button_height = 1733;

        public static final int exo_media_button_width = 1734;

        public static final int fastscroll_default_thickness = 1735;

        public static final int fastscroll_margin = 1736;

        public static final int fastscroll_minimum_range = 1737;

        public static final int flag_worlduc_sp = 1738;

        public static final int flaglarge_worlduc_sp = 1739;

        public static final int folder_cover_size = 1740;

        public static final int grid_expected_size = 1741;

        public static final int header_footer_left_right_padding = 1742;

        public static final int header_footer_top_bottom_padding = 1743;

        public static final int highlight_alpha_material_colored = 1744;

        public static final int highlight_alpha_material_dark = 1745;

        public static final int highlight_alpha_material_light = 1746;

        public static final int hint2_worlduc_sp = 1747;

        public static final int hint3_worlduc_sp = 1748;

        public static final int hint_alpha_material_dark = 1749;

        public static final int hint_alpha_material_light = 1750;

        public static final int hint_pressed_alpha_material_dark = 1751;

        public static final int hint_pressed_alpha_material_light = 1752;

        public static final int hint_worlduc_sp = 1753;

        public static final int holder_item_head = 1754;

        public static final int holder_item_space = 1755;

        public static final int image_size = 1756;

        public static final int image_thumbnail_size = 1757;

        public static final int image_thumbnail_spacing = 1758;

        public static final int indicator_corner_radius = 1759;

        public static final int indicator_internal_padding = 1760;

        public static final int indicator_right_padding = 1761;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 1762;

        public static final int item_touch_helper_swipe_escape_max_velocity = 1763;

        public static final int item_touch_helper_swipe_escape_velocity = 1764;

        public static final int layout_bothdistance10_worlduc_dp = 1765;

        public static final int layout_bothdistance15_worlduc_dp = 1766;

        public static final int layout_bothdistance_worlduc_dp = 1767;

        public static final int layout_verticaldistance12_worlduc_dp = 1768;

        public static final int layout_verticaldistance15_worlduc_dp = 1769;

        public static final int layout_verticaldistance_worlduc_dp = 1770;

        public static final int margin_l = 1771;

        public static final int margin_m = 1772;

        public static final int margin_xs = 1773;

        public static final int material_emphasis_disabled = 1774;

        public static final int material_emphasis_high_type = 1775;

        public static final int material_emphasis_medium = 1776;

        public static final int material_text_view_test_line_height = 1777;

        public static final int material_text_view_test_line_height_override = 1778;

        public static final int media_grid_size = 1779;

        public static final int media_grid_spacing = 1780;

        public static final int mtrl_alert_dialog_background_inset_bottom = 1781;

        public static final int mtrl_alert_dialog_background_inset_end = 1782;

        public static final int mtrl_alert_dialog_background_inset_start = 1783;

        public static final int mtrl_alert_dialog_background_inset_top = 1784;

        public static final int mtrl_alert_dialog_picker_background_inset = 1785;

        public static final int mtrl_badge_horizontal_edge_offset = 1786;

        public static final int mtrl_badge_long_text_horizontal_padding = 1787;

        public static final int mtrl_badge_radius = 1788;

        public static final int mtrl_badge_text_horizontal_edge_offset = 1789;

        public static final int mtrl_badge_text_size = 1790;

        public static final int mtrl_badge_with_text_radius = 1791;

        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1792;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 1793;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 1794;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1795;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1796;

        public static final int mtrl_bottomappbar_height = 1797;

        public static final int mtrl_btn_corner_radius = 1798;

        public static final int mtrl_btn_dialog_btn_min_width = 1799;

        public static final int mtrl_btn_disabled_elevation = 1800;

        public static final int mtrl_btn_disabled_z = 1801;

        public static final int mtrl_btn_elevation = 1802;

        public static final int mtrl_btn_focused_z = 1803;

        public static final int mtrl_btn_hovered_z = 1804;

        public static final int mtrl_btn_icon_btn_padding_left = 1805;

        public static final int mtrl_btn_icon_padding = 1806;

        public static final int mtrl_btn_inset = 1807;

        public static final int mtrl_btn_letter_spacing = 1808;

        public static final int mtrl_btn_padding_bottom = 1809;

        public static final int mtrl_btn_padding_left = 1810;

        public static final int mtrl_btn_padding_right = 1811;

        public static final int mtrl_btn_padding_top = 1812;

        public static final int mtrl_btn_pressed_z = 1813;

        public static final int mtrl_btn_stroke_size = 1814;

        public static final int mtrl_btn_text_btn_icon_padding = 1815;

        public static final int mtrl_btn_text_btn_padding_left = 1816;

        public static final int mtrl_btn_text_btn_padding_right = 1817;

        public static final int mtrl_btn_text_size = 1818;

        public static final int mtrl_btn_z = 1819;

        public static final int mtrl_calendar_action_height = 1820;

        public static final int mtrl_calendar_action_padding = 1821;

        public static final int mtrl_calendar_bottom_padding = 1822;

        public static final int mtrl_calendar_content_padding = 1823;

        public static final int mtrl_calendar_day_corner = 1824;

        public static final int mtrl_calendar_day_height = 1825;

        public static final int mtrl_calendar_day_horizontal_padding = 1826;

        public static final int mtrl_calendar_day_today_stroke = 1827;

        public static final int mtrl_calendar_day_vertical_padding = 1828;

        public static final int mtrl_calendar_day_width = 1829;

        public static final int mtrl_calendar_days_of_week_height = 1830;

        public static final int mtrl_calendar_dialog_background_inset = 1831;

        public static final int mtrl_calendar_header_content_padding = 1832;

        public static final int mtrl_calendar_header_content_padding_fullscreen = 1833;

        public static final int mtrl_calendar_header_divider_thickness = 1834;

        public static final int mtrl_calendar_header_height = 1835;

        public static final int mtrl_calendar_header_height_fullscreen = 1836;

        public static final int mtrl_calendar_header_selection_line_height = 1837;

        public static final int mtrl_calendar_header_text_padding = 1838;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 1839;

        public static final int mtrl_calendar_header_toggle_margin_top = 1840;

        public static final int mtrl_calendar_landscape_header_width = 1841;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 1842;

        public static final int mtrl_calendar_month_horizontal_padding = 1843;

        public static final int mtrl_calendar_month_vertical_padding = 1844;

        public static final int mtrl_calendar_navigation_bottom_padding = 1845;

        public static final int mtrl_calendar_navigation_height = 1846;

        public static final int mtrl_calendar_navigation_top_padding = 1847;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 1848;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 1849;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 1850;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 1851;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 1852;

        public static final int mtrl_calendar_text_input_padding_top = 1853;

        public static final int mtrl_calendar_title_baseline_to_top = 1854;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 1855;

        public static final int mtrl_calendar_year_corner = 1856;

        public static final int mtrl_calendar_year_height = 1857;

        public static final int mtrl_calendar_year_horizontal_padding = 1858;

        public static final int mtrl_calendar_year_vertical_padding = 1859;

        public static final int mtrl_calendar_year_width = 1860;

        public static final int mtrl_card_checked_icon_margin = 1861;

        public static final int mtrl_card_checked_icon_size = 1862;

        public static final int mtrl_card_corner_radius = 1863;

        public static final int mtrl_card_dragged_z = 1864;

        public static final int mtrl_card_elevation = 1865;

        public static final int mtrl_card_spacing = 1866;

        public static final int mtrl_chip_pressed_translation_z = 1867;

        public static final int mtrl_chip_text_size = 1868;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 1869;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 1870;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 1871;

        public static final int mtrl_extended_fab_bottom_padding = 1872;

        public static final int mtrl_extended_fab_corner_radius = 1873;

        public static final int mtrl_extended_fab_disabled_elevation = 1874;

        public static final int mtrl_extended_fab_disabled_translation_z = 1875;

        public static final int mtrl_extended_fab_elevation = 1876;

        public static final int mtrl_extended_fab_end_padding = 1877;

        public static final int mtrl_extended_fab_end_padding_icon = 1878;

        public static final int mtrl_extended_fab_icon_size = 1879;

        public static final int mtrl_extended_fab_icon_text_spacing = 1880;

        public static final int mtrl_extended_fab_min_height = 1881;

        public static final int mtrl_extended_fab_min_width = 1882;

        public static final int mtrl_extended_fab_start_padding = 1883;

        public static final int mtrl_extended_fab_start_padding_icon = 1884;

        public static final int mtrl_extended_fab_top_padding = 1885;

        public static final int mtrl_extended_fab_translation_z_base = 1886;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 1887;

        public static final int mtrl_extended_fab_translation_z_pressed = 1888;

        public static final int mtrl_fab_elevation = 1889;

        public static final int mtrl_fab_min_touch_target = 1890;

        public static final int mtrl_fab_translation_z_hovered_focused = 1891;

        public static final int mtrl_fab_translation_z_pressed = 1892;

        public static final int mtrl_high_ripple_default_alpha = 1893;

        public static final int mtrl_high_ripple_focused_alpha = 1894;

        public static final int mtrl_high_ripple_hovered_alpha = 1895;

        public static final int mtrl_high_ripple_pressed_alpha = 1896;

        public static final int mtrl_large_touch_target = 1897;

        public static final int mtrl_low_ripple_default_alpha = 1898;

        public static final int mtrl_low_ripple_focused_alpha = 1899;

        public static final int mtrl_low_ripple_hovered_alpha = 1900;

        public static final int mtrl_low_ripple_pressed_alpha = 1901;

        public static final int mtrl_min_touch_target_size = 1902;

        public static final int mtrl_navigation_elevation = 1903;

        public static final int mtrl_navigation_item_horizontal_padding = 1904;

        public static final int mtrl_navigation_item_icon_padding = 1905;

        public static final int mtrl_navigation_item_icon_size = 1906;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 1907;

        public static final int mtrl_navigation_item_shape_vertical_margin = 1908;

        public static final int mtrl_shape_corner_size_large_component = 1909;

        public static final int mtrl_shape_corner_size_medium_component = 1910;

        public static final int mtrl_shape_corner_size_small_component = 1911;

        public static final int mtrl_snackbar_action_text_color_alpha = 1912;

        public static final int mtrl_snackbar_background_corner_radius = 1913;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 1914;

        public static final int mtrl_snackbar_margin = 1915;

        public static final int mtrl_switch_thumb_elevation = 1916;

        public static final int mtrl_textinput_box_corner_radius_medium = 1917;

        public static final int mtrl_textinput_box_corner_radius_small = 1918;

        public static final int mtrl_textinput_box_label_cutout_padding = 1919;

        public static final int mtrl_textinput_box_stroke_width_default = 1920;

        public static final int mtrl_textinput_box_stroke_width_focused = 1921;

        public static final int mtrl_textinput_end_icon_margin_start = 1922;

        public static final int mtrl_textinput_outline_box_expanded_padding = 1923;

        public static final int mtrl_textinput_start_icon_margin_end = 1924;

        public static final int mtrl_toolbar_default_height = 1925;

        public static final int name_comment_worlduc_sp = 1926;

        public static final int name_worlduc_sp = 1927;

        public static final int notification_action_icon_size = 1928;

        public static final int notification_action_text_size = 1929;

        public static final int notification_big_circle_margin = 1930;

        public static final int notification_content_margin_start = 1931;

        public static final int notification_large_icon_height = 1932;

        public static final int notification_large_icon_width = 1933;

        public static final int notification_main_column_padding_top = 1934;

        public static final int notification_media_narrow_margin = 1935;

        public static final int notification_right_icon_size = 1936;

        public static final int notification_right_side_padding_top = 1937;

        public static final int notification_small_icon_background_padding = 1938;

        public static final int notification_small_icon_size_as_large = 1939;

        public static final int notification_subtext_size = 1940;

        public static final int notification_top_pad = 1941;

        public static final int notification_top_pad_large_text = 1942;

        public static final int page_margin = 1943;

        public static final int page_title_height = 1944;

        public static final int photo_text_size = 1945;

        public static final int pickerview_textsize = 1946;

        public static final int pickerview_topbar_btn_textsize = 1947;

        public static final int pickerview_topbar_height = 1948;

        public static final int pickerview_topbar_padding = 1949;

        public static final int pns_action_bar_height = 1950;

        public static final int progress_bar_size = 1951;

        public static final int select_worlduc_sp = 1952;

        /**
         * size_ names are also ordered as strings, not as numbers. So size_12 is 1953, size_128 is
         * 1954 and size_13 is 1955, and size_2 (1961) comes after size_172 (1960).
         */
        public static final int size_12 = 1953;

        public static final int size_128 = 1954;

        public static final int size_13 = 1955;

        public static final int size_144 = 1956;

        public static final int size_16 = 1957;

        public static final int size_160 = 1958;

        public static final int size_164 = 1959;

        public static final int size_172 = 1960;

        public static final int size_2 = 1961;

        public static final int size_20 = 1962;

        public static final int size_22 = 1963;

        public static final int size_224 = 1964;

        public static final int size_24 = 1965;

        public static final int size_256 = 1966;

        public static final int size_3 = 1967;

        public static final int size_32 = 1968;

        public static final int size_320 = 1969;

        public static final int size_328 = 1970;

        public static final int size_4 = 1971;

        public static final int size_48 = 1972;

        public static final int size_6 = 1973;

        public static final int size_64 = 1974;

        public static final int size_640 = 1975;

        public static final int size_72 = 1976;

        public static final int size_8 = 1977;

        public static final int size_96 = 1978;

        public static final int sp_12 = 1979;

        public static final int sp_14 = 1980;

        public static final int sp_16 = 1981;

        public static final int space_size = 1982;

        public static final int subtitle_corner_radius = 1983;

        public static final int subtitle_outline_width = 1984;

        public static final int subtitle_shadow_offset = 1985;

        public static final int subtitle_shadow_radius = 1986;

        public static final int test_mtrl_calendar_day_cornerSize = 1987;

        /**
         * text_size_ entries run 1988 to 1997. Here string order and digit order agree, because
         * every name after text_size_10 also has two digits.
         */
        public static final int text_size_10 = 1988;

        public static final int text_size_12 = 1989;

        public static final int text_size_14 = 1990;

        public static final int text_size_16 = 1991;

        public static final int text_size_18 = 1992;

        public static final int text_size_20 = 1993;

        public static final int text_size_24 = 1994;

        public static final int text_size_32 = 1995;

        public static final int text_size_48 = 1996;

        public static final int text_size_64 = 1997;

        public static final int text_worlduc_sp = 1998;

        public static final int textandiconmargin = 1999;

        public static final int textlarge_worlduc_sp = 2000;

        public static final int textnormal_worlduc_sp = 2001;

        public static final int textsmall_worlduc_sp = 2002;

        public static final int title_bar_textsize = 2003;

        public static final int title_both_worlduc_sp = 2004;

        public static final int title_height = 2005;

        public static final int title_height_worlduc_dp = 2006;

        public static final int title_worlduc_sp = 2007;

        public static final int tooltip_corner_radius = 2008;

        public static final int tooltip_horizontal_padding = 2009;

        public static final int tooltip_margin = 2010;

        public static final int tooltip_precise_anchor_extra_offset = 2011;

        public static final int tooltip_precise_anchor_threshold = 2012;

        public static final int tooltip_vertical_padding = 2013;

        public static final int tooltip_y_offset_non_touch = 2014;

        public static final int tooltip_y_offset_touch = 2015;

        /**
         * ui_10_dip, 2016, closes dimen, and drawable continues at 2017.
         */
        public static final int ui_10_dip = 2016;
    }

    /**
     * The attr values go from 159 to 1048, 890 constants, one higher on each line. The field
     * indentation changes partway through, at lottie_autoPlay (660), but the sequence does not
     * break there.
     */
    public static final class attr {

    /**
     * appBarLayoutStyle at 159 is the lowest attr value. The array class ends at 103, so 104 to
     * 158 have no constant here.
     */
    public static final int appBarLayoutStyle = 159;

    public static final int arrowHeadLength = 160;

    public static final int arrowShaftLength = 161;

    public static final int autoCompleteTextViewStyle = 162;

    public static final int autoSizeMaxTextSize = 163;

    public static final int autoSizeMinTextSize = 164;

    public static final int autoSizePresetSizes = 165;

    public static final int autoSizeStepGranularity = 166;

    public static final int autoSizeTextType = 167;

    public static final int auto_show = 168;

    public static final int background = 169;

    public static final int backgroundColor = 170;

    public static final int backgroundInsetBottom = 171;

    public static final int backgroundInsetEnd = 172;

    public static final int backgroundInsetStart = 173;

    public static final int backgroundInsetTop = 174;

    public static final int backgroundOverlayColorAlpha = 175;

    public static final int backgroundSplit = 176;

    public static final int backgroundStacked = 177;

    public static final int backgroundTint = 178;

    public static final int backgroundTintMode = 179;

    public static final int background_view = 180;

    public static final int badgeGravity = 181;

    public static final int badgeStyle = 182;

    public static final int badgeTextColor = 183;

    public static final int barLength = 184;

    public static final int bar_height = 185;

    public static final int barrierAllowsGoneWidgets = 186;

    public static final int barrierDirection = 187;

    public static final int behavior_autoHide = 188;

    public static final int behavior_autoShrink = 189;

    public static final int behavior_expandedOffset = 190;

    public static final int behavior_fitToContents = 191;

    public static final int behavior_halfExpandedRatio = 192;

    public static final int behavior_hideable = 193;

    public static final int behavior_overlapTop = 194;

    public static final int behavior_peekHeight = 195;

    public static final int behavior_saveFlags = 196;

    public static final int behavior_skipCollapsed = 197;

    public static final int borderWidth = 198;

    public static final int borderlessButtonStyle = 199;

    public static final int bottomAppBarStyle = 200;

    public static final int bottomNavigationStyle = 201;

    public static final int bottomSheetDialogTheme = 202;

    public static final int bottomSheetStyle = 203;

    public static final int bottomToolbar_apply_textColor = 204;

    public static final int bottomToolbar_bg = 205;

    public static final int bottomToolbar_preview_textColor = 206;

    public static final int boxBackgroundColor = 207;

    public static final int boxBackgroundMode = 208;

    public static final int boxCollapsedPaddingTop = 209;

    public static final int boxCornerRadiusBottomEnd = 210;

    public static final int boxCornerRadiusBottomStart = 211;

    public static final int boxCornerRadiusTopEnd = 212;

    public static final int boxCornerRadiusTopStart = 213;

    public static final int boxStrokeColor = 214;

    public static final int boxStrokeWidth = 215;

    public static final int boxStrokeWidthFocused = 216;

    public static final int buffered_color = 217;

    public static final int buttonBarButtonStyle = 218;

    public static final int buttonBarNegativeButtonStyle = 219;

    public static final int buttonBarNeutralButtonStyle = 220;

    public static final int buttonBarPositiveButtonStyle = 221;

    public static final int buttonBarStyle = 222;

    public static final int buttonCompat = 223;

    public static final int buttonGravity = 224;

    public static final int buttonIconDimen = 225;

    public static final int buttonPanelSideLayout = 226;

    public static final int buttonStyle = 227;

    public static final int buttonStyleSmall = 228;

    public static final int buttonTint = 229;

    public static final int buttonTintMode = 230;

    public static final int capture_textColor = 231;

    public static final int cardBackgroundColor = 232;

    public static final int cardCornerRadius = 233;

    public static final int cardElevation = 234;

    public static final int cardForegroundColor = 235;

    public static final int cardMaxElevation = 236;

    public static final int cardPreventCornerOverlap = 237;

    public static final int cardUseCompatPadding = 238;

    public static final int cardViewStyle = 239;

    public static final int chainUseRtl = 240;

    public static final int checkboxStyle = 241;

    public static final int checkedButton = 242;

    public static final int checkedChip = 243;

    public static final int checkedIcon = 244;

    public static final int checkedIconEnabled = 245;

    public static final int checkedIconTint = 246;

    public static final int checkedIconVisible = 247;

    public static final int checkedTextViewStyle = 248;

    public static final int chipBackgroundColor = 249;

    public static final int chipCornerRadius = 250;

    public static final int chipEndPadding = 251;

    public static final int chipGroupStyle = 252;

    public static final int chipIcon = 253;

    public static final int chipIconEnabled = 254;

    public static final int chipIconSize = 255;

    public static final int chipIconTint = 256;

    public static final int chipIconVisible = 257;

    public static final int chipMinHeight = 258;

    public static final int chipMinTouchTargetSize = 259;

    public static final int chipSpacing = 260;

    public static final int chipSpacingHorizontal = 261;

    public static final int chipSpacingVertical = 262;

    public static final int chipStandaloneStyle = 263;

    public static final int chipStartPadding = 264;

    public static final int chipStrokeColor = 265;

    public static final int chipStrokeWidth = 266;

    public static final int chipStyle = 267;

    public static final int chipSurfaceColor = 268;

    public static final int civ_border_color = 269;

    public static final int civ_border_overlay = 270;

    public static final int civ_border_width = 271;

    public static final int civ_circle_background_color = 272;

    public static final int civ_fill_color = 273;

    public static final int closeIcon = 274;

    public static final int closeIconEnabled = 275;

    public static final int closeIconEndPadding = 276;

    public static final int closeIconSize = 277;

    public static final int closeIconStartPadding = 278;

    public static final int closeIconTint = 279;

    public static final int closeIconVisible = 280;

    public static final int closeItemLayout = 281;

    public static final int collapseContentDescription = 282;

    public static final int collapseIcon = 283;

    public static final int collapsedTitleGravity = 284;

    public static final int collapsedTitleTextAppearance = 285;

    /**
     * This int field named color (286) sits next to the nested class R2.color. Within R2 it must
     * be written R2.attr.color to get this value rather than the class.
     */
    public static final int color = 286;

    public static final int colorAccent = 287;

    public static final int colorBackgroundFloating = 288;

    public static final int colorButtonNormal = 289;

    public static final int colorControlActivated = 290;

    public static final int colorControlHighlight = 291;

    public static final int colorControlNormal = 292;

    public static final int colorError = 293;

    public static final int colorOnBackground = 294;

    public static final int colorOnError = 295;

    public static final int colorOnPrimary = 296;

    public static final int colorOnPrimarySurface = 297;

    public static final int colorOnSecondary = 298;

    public static final int colorOnSurface = 299;

    public static final int colorPrimary = 300;

    public static final int colorPrimaryDark = 301;

    public static final int colorPrimarySurface = 302;

    public static final int colorPrimaryVariant = 303;

    public static final int colorSecondary = 304;

    public static final int colorSecondaryVariant = 305;

    public static final int colorSurface = 306;

    public static final int colorSwitchThumbNormal = 307;

    public static final int commitIcon = 308;

    public static final int constraintSet = 309;

    public static final int constraint_referenced_ids = 310;

    public static final int content = 311;

    public static final int contentDescription = 312;

    public static final int contentInsetEnd = 313;

    public static final int contentInsetEndWithActions = 314;

    public static final int contentInsetLeft = 315;

    public static final int contentInsetRight = 316;

    public static final int contentInsetStart = 317;

    public static final int contentInsetStartWithNavigation = 318;

    public static final int contentPadding = 319;

    public static final int contentPaddingBottom = 320;

    public static final int contentPaddingLeft = 321;

    public static final int contentPaddingRight = 322;

    public static final int contentPaddingTop = 323;

    public static final int contentScrim = 324;

    public static final int contentViewId = 325;

    public static final int controlBackground = 326;

    public static final int controller_layout_id = 327;

    public static final int coordinatorLayoutStyle = 328;

    public static final int cornerFamily = 329;

    public static final int cornerFamilyBottomLeft = 330;

    public static final int cornerFamilyBottomRight = 331;

    public static final int cornerFamilyTopLeft = 332;

    public static final int cornerFamilyTopRight = 333;

    public static final int cornerRadius = 334;

    public static final int cornerSize = 335;

    public static final int cornerSizeBottomLeft = 336;

    public static final int cornerSizeBottomRight = 337;

    public static final int cornerSizeTopLeft = 338;

    public static final int cornerSizeTopRight = 339;

    public static final int countdownTextEnd = 340;

    public static final int countdownTextStart = 341;

    public static final int counterEnabled = 342;

    public static final int counterMaxLength = 343;

    public static final int counterOverflowTextAppearance = 344;

    public static final int counterOverflowTextColor = 345;

    public static final int counterTextAppearance = 346;

    public static final int counterTextColor = 347;

    public static final int cropImageStyle = 348;

    public static final int currentNumber = 349;

    public static final int customNavigationLayout = 350;

    public static final int custom_attr = 351;

    public static final int dayInvalidStyle = 352;

    public static final int daySelectedStyle = 353;

    public static final int dayStyle = 354;

    public static final int dayTodayStyle = 355;

    public static final int defaultQueryHint = 356;

    public static final int default_artwork = 357;

    public static final int default_image = 358;

    /**
     * devideLineColor (359) and divideLineColor (364) are different attrs, just as their styleable
     * counterparts at 7321 and 7322 are.
     */
    public static final int devideLineColor = 359;

    public static final int dialogCornerRadius = 360;

    public static final int dialogPreferredPadding = 361;

    public static final int dialogTheme = 362;

    public static final int displayOptions = 363;

    public static final int divideLineColor = 364;

    public static final int divideLineWidth = 365;

    public static final int divider = 366;

    public static final int dividerDrawable = 367;

    public static final int dividerDrawableHorizontal = 368;

    public static final int dividerDrawableVertical = 369;

    public static final int dividerHorizontal = 370;

    public static final int dividerPadding = 371;

    public static final int dividerVertical = 372;

    public static final int drawableBottomCompat = 373;

    public static final int drawableEndCompat = 374;

    public static final int drawableLeftCompat = 375;

    public static final int drawableRightCompat = 376;

    public static final int drawableSize = 377;

    public static final int drawableStartCompat = 378;

    public static final int drawableTint = 379;

    public static final int drawableTintMode = 380;

    public static final int drawableTopCompat = 381;

    public static final int drawerArrowStyle = 382;

    public static final int dropDownListViewStyle = 383;

    public static final int dropdownListPreferredItemHeight = 384;

    public static final int duration_max = 385;

    public static final int edge_flag = 386;

    public static final int edge_size = 387;

    public static final int editTextBackground = 388;

    public static final int editTextColor = 389;

    public static final int editTextStyle = 390;

    public static final int elevation = 391;

    public static final int elevationOverlayColor = 392;

    public static final int elevationOverlayEnabled = 393;

    public static final int emptyVisibility = 394;

    public static final int endIconCheckable = 395;

    public static final int endIconContentDescription = 396;

    public static final int endIconDrawable = 397;

    public static final int endIconMode = 398;

    public static final int endIconTint = 399;

    public static final int endIconTintMode = 400;

    public static final int endNumber = 401;

    public static final int enforceMaterialTheme = 402;

    public static final int enforceTextAppearance = 403;

    public static final int ensureMinTouchTargetSize = 404;

    public static final int ep_contract_color = 405;

    public static final int ep_contract_text = 406;

    public static final int ep_end_color = 407;

    public static final int ep_expand_color = 408;

    public static final int ep_expand_text = 409;

    public static final int ep_link_color = 410;

    public static final int ep_link_max_lines = 411;

    public static final int ep_link_res = 412;

    public static final int ep_max_line = 413;

    public static final int ep_mention_color = 414;

    public static final int ep_need_always_showright = 415;

    public static final int ep_need_animation = 416;

    public static final int ep_need_contract = 417;

    public static final int ep_need_convert_url = 418;

    public static final int ep_need_expand = 419;

    public static final int ep_need_link = 420;

    public static final int ep_need_mention = 421;

    public static final int ep_need_real_expand_or_contract = 422;

    public static final int ep_need_self = 423;

    public static final int ep_self_color = 424;

    public static final int errorEnabled = 425;

    public static final int errorIconDrawable = 426;

    public static final int errorIconTint = 427;

    public static final int errorIconTintMode = 428;

    public static final int errorTextAppearance = 429;

    public static final int errorTextColor = 430;

    public static final int expandActivityOverflowButtonDrawable = 431;

    public static final int expanded = 432;

    public static final int expandedTitleGravity = 433;

    public static final int expandedTitleMargin = 434;

    public static final int expandedTitleMarginBottom = 435;

    public static final int expandedTitleMarginEnd = 436;

    public static final int expandedTitleMarginStart = 437;

    public static final int expandedTitleMarginTop = 438;

    public static final int expandedTitleTextAppearance = 439;

    public static final int extendMotionSpec = 440;

    public static final int extendedFloatingActionButtonStyle = 441;

    public static final int fabAlignmentMode = 442;

    public static final int fabAnimationMode = 443;

    public static final int fabCradleMargin = 444;

    public static final int fabCradleRoundedCornerRadius = 445;

    public static final int fabCradleVerticalOffset = 446;

    public static final int fabCustomSize = 447;

    public static final int fabSize = 448;

    public static final int fastScrollEnabled = 449;

    public static final int fastScrollHorizontalThumbDrawable = 450;

    public static final int fastScrollHorizontalTrackDrawable = 451;

    public static final int fastScrollVerticalThumbDrawable = 452;

    public static final int fastScrollVerticalTrackDrawable = 453;

    public static final int fastforward_increment = 454;

    public static final int firstBaselineToTopHeight = 455;

    public static final int flagText = 456;

    public static final int flagTextColor = 457;

    public static final int flagTextSize = 458;

    public static final int flexDirection = 459;

    public static final int flexWrap = 460;

    public static final int floatingActionButtonStyle = 461;

    public static final int font = 462;

    public static final int fontFamily = 463;

    public static final int fontProviderAuthority = 464;

    public static final int fontProviderCerts = 465;

    public static final int fontProviderFetchStrategy = 466;

    public static final int fontProviderFetchTimeout = 467;

    public static final int fontProviderPackage = 468;

    public static final int fontProviderQuery = 469;

    public static final int fontStyle = 470;

    public static final int fontVariationSettings = 471;

    public static final int fontWeight = 472;

    public static final int foregroundInsidePadding = 473;

    public static final int frameDrawable = 474;

    public static final int freezesAnimation = 475;

    public static final int gapBetweenBars = 476;

    public static final int gifSource = 477;

    public static final int goIcon = 478;

    public static final int group_type_color = 479;

    public static final int headerLayout = 480;

    /**
     * attr.height is 481, while ActionBar_height and ActionMode_height in styleable are 6112 and
     * 6133. All three are separate values.
     */
    public static final int height = 481;

    public static final int helperText = 482;

    public static final int helperTextEnabled = 483;

    public static final int helperTextTextAppearance = 484;

    public static final int helperTextTextColor = 485;

    public static final int hideMotionSpec = 486;

    public static final int hideOnContentScroll = 487;

    public static final int hideOnScroll = 488;

    public static final int hide_during_ads = 489;

    public static final int hide_on_touch = 490;

    public static final int highlightColor = 491;

    public static final int hintAnimationEnabled = 492;

    public static final int hintEnabled = 493;

    public static final int hintTextAppearance = 494;

    public static final int hintTextColor = 495;

    public static final int homeAsUpIndicator = 496;

    public static final int homeLayout = 497;

    public static final int hoveredFocusedTranslationZ = 498;

    public static final int icon = 499;

    public static final int iconEndPadding = 500;

    public static final int iconGravity = 501;

    public static final int iconLeft = 502;

    public static final int iconMargin = 503;

    public static final int iconPadding = 504;

    public static final int iconRight = 505;

    public static final int iconSize = 506;

    public static final int iconSrc = 507;

    public static final int iconStartPadding = 508;

    public static final int iconTint = 509;

    public static final int iconTintMode = 510;

    public static final int iconVisible = 511;

    public static final int iconifiedByDefault = 512;

    public static final int imageButtonStyle = 513;

    public static final int image_radius = 514;

    public static final int inAnimation = 515;

    public static final int indeterminateProgressStyle = 516;

    public static final int indexBarPressBackground = 517;

    public static final int indexBarTextSize = 518;

    /**
     * indicatorColor (519) and indicatorName (520) are plain attrs. The styleable entries
     * AVLoadingIndicatorView_indicatorColor and _indicatorName, at 6093 and 6094, are separate
     * values.
     */
    public static final int indicatorColor = 519;

    public static final int indicatorName = 520;

    public static final int infoIcon = 521;

    public static final int infoLabel = 522;

    public static final int infoValue = 523;

    public static final int initialActivityCount = 524;

    public static final int insetForeground = 525;

    public static final int isLightTheme = 526;

    public static final int isMaterialTheme = 527;

    public static final int isOpaque = 528;

    public static final int item_checkCircle_backgroundColor = 529;

    public static final int item_checkCircle_borderColor = 530;

    public static final int item_placeholder = 531;

    public static final int itemBackground = 532;

    public static final int itemFillColor = 533;

    public static final int itemHorizontalPadding = 534;

    public static final int itemHorizontalTranslationEnabled = 535;

    public static final int itemIconPadding = 536;

    public static final int itemIconSize = 537;

    public static final int itemIconTint = 538;

    public static final int itemMaxLines = 539;

    public static final int itemPadding = 540;

    public static final int itemRippleColor = 541;

    public static final int itemShapeAppearance = 542;

    public static final int itemShapeAppearanceOverlay = 543;

    public static final int itemShapeFillColor = 544;

    public static final int itemShapeInsetBottom = 545;

    public static final int itemShapeInsetEnd = 546;

    public static final int itemShapeInsetStart = 547;

    public static final int itemShapeInsetTop = 548;

    public static final int itemSpacing = 549;

    public static final int itemStrokeColor = 550;

    public static final int itemStrokeWidth = 551;

    public static final int itemTextAppearance = 552;

    public static final int itemTextAppearanceActive = 553;

    public static final int itemTextAppearanceInactive = 554;

    public static final int itemTextColor = 555;

    public static final int justifyContent = 556;

    public static final int keep_content_on_player_reset = 557;

    public static final int key = 558;

    public static final int keylines = 559;

    public static final int labelVisibilityMode = 560;

    public static final int lastBaselineToBottomHeight = 561;

    public static final int layout = 562;

    public static final int layoutManager = 563;

    public static final int layout_alignSelf = 564;

    public static final int layout_anchor = 565;

    public static final int layout_anchorGravity = 566;

    public static final int layout_behavior = 567;

    public static final int layout_collapseMode = 568;

    public static final int layout_collapseParallaxMultiplier = 569;

    public static final int layout_constrainedHeight = 570;

    public static final int layout_constrainedWidth = 571;

    public static final int layout_constraintBaseline_creator = 572;

    public static final int layout_constraintBaseline_toBaselineOf = 573;

    public static final int layout_constraintBottom_creator = 574;

    public static final int layout_constraintBottom_toBottomOf = 575;

    public static final int layout_constraintBottom_toTopOf = 576;

    public static final int layout_constraintCircle = 577;

    public static final int layout_constraintCircleAngle = 578;

    public static final int layout_constraintCircleRadius = 579;

    public static final int layout_constraintDimensionRatio = 580;

    public static final int layout_constraintEnd_toEndOf = 581;

    public static final int layout_constraintEnd_toStartOf = 582;

    public static final int layout_constraintGuide_begin = 583;

    public static final int layout_constraintGuide_end = 584;

    public static final int layout_constraintGuide_percent = 585;

    public static final int layout_constraintHeight_default = 586;

    public static final int layout_constraintHeight_max = 587;

    public static final int layout_constraintHeight_min = 588;

    public static final int layout_constraintHeight_percent = 589;

    public static final int layout_constraintHorizontal_bias = 590;

    public static final int layout_constraintHorizontal_chainStyle = 591;

    public static final int layout_constraintHorizontal_weight = 592;

    public static final int layout_constraintLeft_creator = 593;

    public static final int layout_constraintLeft_toLeftOf = 594;

    public static final int layout_constraintLeft_toRightOf = 595;

    public static final int layout_constraintRight_creator = 596;

    public static final int layout_constraintRight_toLeftOf = 597;

    public static final int layout_constraintRight_toRightOf = 598;

    public static final int layout_constraintStart_toEndOf = 599;

    public static final int layout_constraintStart_toStartOf = 600;

    public static final int layout_constraintTop_creator = 601;

    public static final int layout_constraintTop_toBottomOf = 602;

    public static final int layout_constraintTop_toTopOf = 603;

    public static final int layout_constraintVertical_bias = 604;

    public static final int layout_constraintVertical_chainStyle = 605;

    public static final int layout_constraintVertical_weight = 606;

    public static final int layout_constraintWidth_default = 607;

    public static final int layout_constraintWidth_max = 608;

    public static final int layout_constraintWidth_min = 609;

    public static final int layout_constraintWidth_percent = 610;

    public static final int layout_dodgeInsetEdges = 611;

    public static final int layout_editor_absoluteX = 612;

    public static final int layout_editor_absoluteY = 613;

    public static final int layout_flexBasisPercent = 614;

    public static final int layout_flexGrow = 615;

    public static final int layout_flexShrink = 616;

    public static final int layout_goneMarginBottom = 617;

    public static final int layout_goneMarginEnd = 618;

    public static final int layout_goneMarginLeft = 619;

    public static final int layout_goneMarginRight = 620;

    public static final int layout_goneMarginStart = 621;

    public static final int layout_goneMarginTop = 622;

    public static final int layout_insetEdge = 623;

    public static final int layout_keyline = 624;

    public static final int layout_maxHeight = 625;

    public static final int layout_maxWidth = 626;

    public static final int layout_minHeight = 627;

    public static final int layout_minWidth = 628;

    public static final int layout_optimizationLevel = 629;

    public static final int layout_order = 630;

    public static final int layout_scrollFlags = 631;

    public static final int layout_scrollInterpolator = 632;

    public static final int layout_wrapBefore = 633;

    public static final int leftViewId = 634;

    public static final int left_bottom_radius = 635;

    public static final int left_top_radius = 636;

    public static final int liftOnScroll = 637;

    public static final int liftOnScrollTargetViewId = 638;

    public static final int lineHeight = 639;

    public static final int lineSpacing = 640;

    public static final int listChoiceBackgroundIndicator = 641;

    public static final int listChoiceIndicatorMultipleAnimated = 642;

    public static final int listChoiceIndicatorSingleAnimated = 643;

    public static final int listDividerAlertDialog = 644;

    public static final int listItemLayout = 645;

    public static final int listLayout = 646;

    public static final int listMenuViewStyle = 647;

    public static final int listPopupWindowStyle = 648;

    public static final int listPreferredItemHeight = 649;

    public static final int listPreferredItemHeightLarge = 650;

    public static final int listPreferredItemHeightSmall = 651;

    public static final int listPreferredItemPaddingEnd = 652;

    public static final int listPreferredItemPaddingLeft = 653;

    public static final int listPreferredItemPaddingRight = 654;

    public static final int listPreferredItemPaddingStart = 655;

    public static final int logo = 656;

    public static final int logoDescription = 657;

    public static final int loopCount = 658;

    public static final int lottieAnimationViewStyle = 659;



        /**
         * lottie_autoPlay continues the run at 660, straight after lottieAnimationViewStyle at
         * 659.
         */
        public static final int lottie_autoPlay = 660;
        public static final int lottie_cacheComposition = 661;
        public static final int lottie_colorFilter = 662;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 663;
        public static final int lottie_fallbackRes = 664;
        public static final int lottie_fileName = 665;
        public static final int lottie_imageAssetsFolder = 666;
        public static final int lottie_loop = 667;
        public static final int lottie_progress = 668;
        public static final int lottie_rawRes = 669;
        public static final int lottie_renderMode = 670;
        public static final int lottie_repeatCount = 671;
        public static final int lottie_repeatMode = 672;
        public static final int lottie_scale = 673;
        public static final int lottie_speed = 674;
        public static final int lottie_url = 675;
        public static final int materialAlertDialogBodyTextStyle = 676;
        public static final int materialAlertDialogTheme = 677;
        public static final int materialAlertDialogTitleIconStyle = 678;
        public static final int materialAlertDialogTitlePanelStyle = 679;
        public static final int materialAlertDialogTitleTextStyle = 680;
        public static final int materialButtonOutlinedStyle = 681;
        public static final int materialButtonStyle = 682;
        public static final int materialButtonToggleGroupStyle = 683;
        public static final int materialCalendarDay = 684;
        public static final int materialCalendarFullscreenTheme = 685;
        public static final int materialCalendarHeaderConfirmButton = 686;
        public static final int materialCalendarHeaderDivider = 687;
        public static final int materialCalendarHeaderLayout = 688;
        public static final int materialCalendarHeaderSelection = 689;
        public static final int materialCalendarHeaderTitle = 690;
        public static final int materialCalendarHeaderToggleButton = 691;
        public static final int materialCalendarStyle = 692;
        public static final int materialCalendarTheme = 693;
        public static final int materialCardViewStyle = 694;
        public static final int materialThemeOverlay = 695;
        public static final int maxActionInlineWidth = 696;
        public static final int maxButtonHeight = 697;
        public static final int maxCharacterCount = 698;
        public static final int maxCount = 699;
        public static final int maxHeight = 700;
        public static final int maxImageSize = 701;
        public static final int maxLine = 702;
        public static final int maxTime = 703;
        public static final int maxWidth = 704;
        public static final int measureAllChildren = 705;
        public static final int measureWithLargestChild = 706;
        public static final int menu = 707;
        public static final int minHeight = 708;
        public static final int minTime = 709;
        public static final int minTouchTargetSize = 710;
        public static final int minWidth = 711;
        public static final int multiChoiceItemLayout = 712;
        public static final int navigationContentDescription = 713;
        public static final int navigationIcon = 714;
        public static final int navigationMode = 715;
        public static final int navigationViewStyle = 716;
        public static final int ngv_gridSpacing = 717;
        public static final int ngv_maxSize = 718;
        public static final int ngv_mode = 719;
        public static final int ngv_singleImageRatio = 720;
        public static final int ngv_singleImageSize = 721;
        public static final int number = 722;
        public static final int numericModifiers = 723;
        public static final int outAnimation = 724;
        public static final int overlapAnchor = 725;
        public static final int paddingBottomNoButtons = 726;
        public static final int paddingEnd = 727;
        public static final int paddingStart = 728;
        public static final int paddingTopNoTitle = 729;
        public static final int page_bg = 730;
        public static final int panelBackground = 731;
        public static final int panelMenuListTheme = 732;
        public static final int panelMenuListWidth = 733;
        public static final int passwordToggleContentDescription = 734;
        public static final int passwordToggleDrawable = 735;
        public static final int passwordToggleEnabled = 736;
        public static final int passwordToggleTint = 737;
        public static final int passwordToggleTintMode = 738;
        public static final int played_ad_marker_color = 739;
        public static final int played_color = 740;
        public static final int player_gesture_audio_layout_id = 741;
        public static final int player_gesture_bright_layout_id = 742;
        public static final int player_gesture_progress_layout_id = 743;
        public static final int player_layout_id = 744;
        public static final int popupMenuBackground = 745;
        public static final int popupMenuStyle = 746;
        public static final int popupTheme = 747;
        public static final int popupWindowStyle = 748;
        public static final int preserveIconSpacing = 749;
        public static final int pressedTranslationZ = 750;
        public static final int preview_bottomToolbar_apply_textColor = 751;
        public static final int preview_bottomToolbar_back_textColor = 752;
        /**
         * The prl_ entries take 753 to 775, 23 values in declared order. No styleable group in
         * this class carries a prl_ name.
         */
        public static final int prl_autoLoadingEnable = 753;
        public static final int prl_downOverScrollMaxTriggerOffset = 754;
        public static final int prl_dragDampingRatio = 755;
        public static final int prl_footerFront = 756;
        public static final int prl_footerShowGravity = 757;
        public static final int prl_footerViewId = 758;
        public static final int prl_headerFront = 759;
        public static final int prl_headerShowGravity = 760;
        public static final int prl_headerViewId = 761;
        public static final int prl_loadMoreEnable = 762;
        public static final int prl_loadTriggerDistance = 763;
        public static final int prl_overScrollAdjustValue = 764;
        public static final int prl_overScrollDampingRatio = 765;
        public static final int prl_overScrollMinDuring = 766;
        public static final int prl_pullDownMaxDistance = 767;
        public static final int prl_pullUpMaxDistance = 768;
        public static final int prl_refreshAnimationDuring = 769;
        public static final int prl_refreshEnable = 770;
        public static final int prl_refreshTriggerDistance = 771;
        public static final int prl_resetAnimationDuring = 772;
        public static final int prl_targetId = 773;
        public static final int prl_topOverScrollMaxTriggerOffset = 774;
        public static final int prl_twinkEnable = 775;
        public static final int progressBarPadding = 776;
        public static final int progressBarStyle = 777;
        public static final int progressColor = 778;
        public static final int progressWidth = 779;
        public static final int pullDownEnable = 780;
        public static final int pullUpEnable = 781;
        public static final int pwdCircleRadius = 782;
        public static final int pwdTextSize = 783;
        public static final int pwdcircleColor = 784;
        public static final int queryBackground = 785;
        public static final int queryHint = 786;
        public static final int radioButtonStyle = 787;
        public static final int radius = 788;
        public static final int rangeFillColor = 789;
        public static final int ratingBarStyle = 790;
        public static final int ratingBarStyleIndicator = 791;
        public static final int ratingBarStyleSmall = 792;
        public static final int ratio = 793;
        public static final int rectAngle = 794;
        public static final int recyclerViewStyle = 795;
        public static final int repeat_toggle_modes = 796;
        public static final int resize_mode = 797;
        public static final int reverseLayout = 798;
        public static final int rewind_increment = 799;
        public static final int rightViewId = 800;
        public static final int right_bottom_radius = 801;
        public static final int right_top_radius = 802;
        public static final int right_width = 803;
        public static final int rippleColor = 804;
        public static final int rowNumber = 805;
        public static final int scrimAnimationDuration = 806;
        public static final int scrimBackground = 807;
        public static final int scrimVisibleHeightTrigger = 808;
        public static final int scrubber_color = 809;
        public static final int scrubber_disabled_size = 810;
        public static final int scrubber_dragged_size = 811;
        public static final int scrubber_drawable = 812;
        public static final int scrubber_enabled_size = 813;
        public static final int searchHintIcon = 814;
        public static final int searchIcon = 815;
        public static final int searchViewStyle = 816;
        public static final int seekBarStyle = 817;
        public static final int selectableItemBackground = 818;
        public static final int selectableItemBackgroundBorderless = 819;
        public static final int shadeRadio = 820;
        public static final int shadeWidth = 821;
        public static final int shadow_bottom = 822;
        public static final int shadow_left = 823;
        public static final int shadow_right = 824;
        public static final int shapeAppearance = 825;
        public static final int shapeAppearanceLargeComponent = 826;
        public static final int shapeAppearanceMediumComponent = 827;
        public static final int shapeAppearanceOverlay = 828;
        public static final int shapeAppearanceSmallComponent = 829;
        /**
         * The seven shimmer_ attrs (830 to 836) line up one-to-one with ShimmerLayout's styleable
         * entries (7098 to 7104), each 6268 lower.
         */
        public static final int shimmer_angle = 830;
        public static final int shimmer_animation_duration = 831;
        public static final int shimmer_auto_start = 832;
        public static final int shimmer_color = 833;
        public static final int shimmer_gradient_center_color_width = 834;
        public static final int shimmer_mask_width = 835;
        public static final int shimmer_reverse_animation = 836;
        public static final int showAsAction = 837;
        public static final int showCircle = 838;
        public static final int showDivider = 839;
        public static final int showDividerHorizontal = 840;
        public static final int showDividerVertical = 841;
        public static final int showDividers = 842;
        public static final int showHandles = 843;
        public static final int showMotionSpec = 844;
        public static final int showText = 845;
        public static final int showThirds = 846;
        public static final int showTitle = 847;
        public static final int show_buffering = 848;
        public static final int show_shuffle_button = 849;
        public static final int show_timeout = 850;
        public static final int shrinkMotionSpec = 851;
        public static final int shutter_background_color = 852;
        public static final int singleChoiceItemLayout = 853;
        public static final int singleLine = 854;
        public static final int singleSelection = 855;
        public static final int sizeType = 856;
        public static final int sliderDrawable = 857;
        public static final int sliding_mode = 858;
        public static final int sliding_pointer_mode = 859;
        public static final int snackbarButtonStyle = 860;
        public static final int snackbarStyle = 861;
        public static final int spanCount = 862;
        public static final int spinBars = 863;
        public static final int spinnerDropDownItemStyle = 864;
        public static final int spinnerStyle = 865;
        public static final int splitTrack = 866;
        public static final int srcCompat = 867;
        public static final int stackFromEnd = 868;
        public static final int startIconCheckable = 869;
        public static final int startIconContentDescription = 870;
        public static final int startIconDrawable = 871;
        public static final int startIconTint = 872;
        public static final int startIconTintMode = 873;
        public static final int startNumber = 874;
        public static final int stateDrawable = 875;
        public static final int stateMaskDrawable = 876;
        public static final int state_above_anchor = 877;
        public static final int state_collapsed = 878;
        public static final int state_collapsible = 879;
        public static final int state_dragged = 880;
        public static final int state_liftable = 881;
        public static final int state_lifted = 882;
        public static final int statusBarBackground = 883;
        public static final int statusBarForeground = 884;
        public static final int statusBarScrim = 885;
        public static final int strokeColor = 886;
        public static final int strokeWidth = 887;
        public static final int subMenuArrow = 888;
        public static final int submitBackground = 889;
        public static final int subtitle = 890;
        public static final int subtitleTextAppearance = 891;
        public static final int subtitleTextColor = 892;
        public static final int subtitleTextStyle = 893;
        public static final int suggestionRowLayout = 894;
        public static final int surface_type = 895;
        public static final int switchMinWidth = 896;
        public static final int switchPadding = 897;
        public static final int switchStyle = 898;
        public static final int switchTextAppearance = 899;
        public static final int synthesized_default_image = 900;
        public static final int synthesized_image_bg = 901;
        public static final int synthesized_image_gap = 902;
        public static final int synthesized_image_size = 903;
        public static final int tabBackground = 904;
        public static final int tabContentStart = 905;
        public static final int tabGravity = 906;
        public static final int tabIconTint = 907;
        public static final int tabIconTintMode = 908;
        public static final int tabIndicator = 909;
        public static final int tabIndicatorAnimationDuration = 910;
        public static final int tabIndicatorColor = 911;
        public static final int tabIndicatorFullWidth = 912;
        public static final int tabIndicatorGravity = 913;
        public static final int tabIndicatorHeight = 914;
        public static final int tabIndicatorWidth = 915;
        public static final int tabInlineLabel = 916;
        public static final int tabMaxWidth = 917;
        public static final int tabMinWidth = 918;
        public static final int tabMode = 919;
        public static final int tabPadding = 920;
        public static final int tabPaddingBottom = 921;
        public static final int tabPaddingEnd = 922;
        public static final int tabPaddingStart = 923;
        public static final int tabPaddingTop = 924;
        public static final int tabRippleColor = 925;
        public static final int tabSelectTextColor = 926;
        public static final int tabSelectTextSize = 927;
        public static final int tabSelectedTextColor = 928;
        public static final int tabStyle = 929;
        public static final int tabTextAppearance = 930;
        public static final int tabTextColor = 931;
        public static final int tabTextSize = 932;
        public static final int tabUnboundedRipple = 933;
        public static final int tab_Mode = 934;
        public static final int textAllCaps = 935;
        public static final int textAppearanceBody1 = 936;
        public static final int textAppearanceBody2 = 937;
        public static final int textAppearanceButton = 938;
        public static final int textAppearanceCaption = 939;
        public static final int textAppearanceHeadline1 = 940;
        public static final int textAppearanceHeadline2 = 941;
        public static final int textAppearanceHeadline3 = 942;
        public static final int textAppearanceHeadline4 = 943;
        public static final int textAppearanceHeadline5 = 944;
        public static final int textAppearanceHeadline6 = 945;
        public static final int textAppearanceLargePopupMenu = 946;
        public static final int textAppearanceLineHeightEnabled = 947;
        public static final int textAppearanceListItem = 948;
        public static final int textAppearanceListItemSecondary = 949;
        public static final int textAppearanceListItemSmall = 950;
        public static final int textAppearanceOverline = 951;
        public static final int textAppearancePopupMenuHeader = 952;
        public static final int textAppearanceSearchResultSubtitle = 953;
        public static final int textAppearanceSearchResultTitle = 954;
        public static final int textAppearanceSmallPopupMenu = 955;
        public static final int textAppearanceSubtitle1 = 956;
        public static final int textAppearanceSubtitle2 = 957;
        public static final int textColor = 958;
        public static final int textColorAlertDialogListItem = 959;
        public static final int textColorSearchUrl = 960;
        public static final int textEndPadding = 961;
        public static final int textInputStyle = 962;
        public static final int textLocale = 963;
        public static final int textSize = 964;
        public static final int textStartPadding = 965;
        public static final int theme = 966;
        public static final int themeLineHeight = 967;
        public static final int thickness = 968;
        public static final int thumbTextPadding = 969;
        public static final int thumbTint = 970;
        public static final int thumbTintMode = 971;
        public static final int tickMark = 972;
        public static final int tickMarkTint = 973;
        public static final int tickMarkTintMode = 974;
        public static final int time_bar_min_update_interval = 975;
        public static final int tint = 976;
        public static final int tintMode = 977;
        public static final int title = 978;
        public static final int titleEnabled = 979;
        public static final int titleMargin = 980;
        public static final int titleMarginBottom = 981;
        public static final int titleMarginEnd = 982;
        public static final int titleMarginStart = 983;
        public static final int titleMarginTop = 984;
        public static final int titleMargins = 985;
        public static final int titleTextAppearance = 986;
        public static final int titleTextColor = 987;
        public static final int titleTextStyle = 988;
        public static final int toolbar = 989;
        public static final int toolbarId = 990;
        public static final int toolbarNavigationButtonStyle = 991;
        public static final int toolbarStyle = 992;
        public static final int tooltipForegroundColor = 993;
        public static final int tooltipFrameBackground = 994;
        public static final int tooltipText = 995;
        public static final int top_max = 996;
        public static final int touch_target_height = 997;
        /**
         * The 18 tr_ attrs, 998 to 1015, match TwinklingRefreshLayout's styleable entries in
         * order, each 6290 lower. For example, tr_showRefreshingWhenOverScroll is 1015 here and
         * 7305 there.
         */
        public static final int tr_autoLoadMore = 998;
        public static final int tr_bottomView = 999;
        public static final int tr_bottom_height = 1000;
        public static final int tr_enable_keepIView = 1001;
        public static final int tr_enable_loadmore = 1002;
        public static final int tr_enable_overscroll = 1003;
        public static final int tr_enable_refresh = 1004;
        public static final int tr_floatRefresh = 1005;
        public static final int tr_head_height = 1006;
        public static final int tr_headerView = 1007;
        public static final int tr_max_bottom_height = 1008;
        public static final int tr_max_head_height = 1009;
        public static final int tr_overscroll_bottom_show = 1010;
        public static final int tr_overscroll_height = 1011;
        public static final int tr_overscroll_top_show = 1012;
        public static final int tr_pureScrollMode_on = 1013;
        public static final int tr_showLoadingWhenOverScroll = 1014;
        public static final int tr_showRefreshingWhenOverScroll = 1015;
        public static final int track = 1016;
        public static final int trackTint = 1017;
        public static final int trackTintMode = 1018;
        public static final int ttcIndex = 1019;
        public static final int unplayed_color = 1020;
        public static final int useCompatPadding = 1021;
        public static final int useMaterialThemeColors = 1022;
        public static final int use_artwork = 1023;
        public static final int use_controller = 1024;
        public static final int use_sensor_rotation = 1025;
        public static final int verticalSpacing = 1026;
        public static final int viewInflaterClass = 1027;
        public static final int voiceIcon = 1028;
        public static final int wheelview_dividerColor = 1029;
        public static final int wheelview_gravity = 1030;
        public static final int wheelview_lineSpacingMultiplier = 1031;
        public static final int wheelview_textColorCenter = 1032;
        public static final int wheelview_textColorOut = 1033;
        public static final int wheelview_textSize = 1034;
        public static final int windowActionBar = 1035;
        public static final int windowActionBarOverlay = 1036;
        public static final int windowActionModeOverlay = 1037;
        public static final int windowFixedHeightMajor = 1038;
        public static final int windowFixedHeightMinor = 1039;
        public static final int windowFixedWidthMajor = 1040;
        public static final int windowFixedWidthMinor = 1041;
        public static final int windowMinWidthMajor = 1042;
        public static final int windowMinWidthMinor = 1043;
        public static final int windowNoTitle = 1044;
        public static final int withTextInterval = 1045;
        public static final int yearSelectedStyle = 1046;
        public static final int yearStyle = 1047;
        /**
         * yearTodayStyle, 1048, is the highest attr. The color class begins at 1057.
         */
        public static final int yearTodayStyle = 1048;
    }

    /**
     * The anim values go from 1 to 96, one higher on each line, so the 96 constants match their
     * positions in the listing.
     */
    public static final class anim {
        /**
         * 1 is the lowest value in all of R2; no constant here is zero.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int activity_look_big_photo = 13;
        public static final int alpha_enter_new_show = 14;
        public static final int alpha_enter_old_hide = 15;
        public static final int alpha_out_new_hide = 16;
        public static final int alpha_out_old_show = 17;
        public static final int anim_alpha_in = 18;
        public static final int anim_alpha_out = 19;
        public static final int anim_dialog_in = 20;
        public static final int anim_dialog_out = 21;
        public static final int anim_marquee_in = 22;
        public static final int anim_marquee_out = 23;
        public static final int authsdk_anim_loading = 24;
        public static final int bga_sbl_activity_backward_enter = 25;
        public static final int bga_sbl_activity_backward_exit = 26;
        public static final int bga_sbl_activity_forward_enter = 27;
        public static final int bga_sbl_activity_forward_exit = 28;
        public static final int bga_sbl_activity_swipeback_enter = 29;
        public static final int bga_sbl_activity_swipeback_exit = 30;
        public static final int bottom_in = 31;
        public static final int bottom_out = 32;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 33;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 34;
        public static final int btn_checkbox_to_checked_icon_null_animation = 35;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 36;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 37;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 38;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 39;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 40;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 41;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 42;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 43;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 44;
        public static final int come_in = 45;
        public static final int design_bottom_sheet_slide_in = 46;
        public static final int design_bottom_sheet_slide_out = 47;
        public static final int design_snackbar_in = 48;
        public static final int design_snackbar_out = 49;
        public static final int dialog_enter = 50;
        public static final int dialog_exit = 51;
        public static final int floating_action_button_hide = 52;
        public static final int floating_action_button_show = 53;
        public static final int fragment_close_enter = 54;
        public static final int fragment_close_exit = 55;
        public static final int fragment_fade_enter = 56;
        public static final int fragment_fade_exit = 57;
        public static final int fragment_fast_out_extra_slow_in = 58;
        public static final int fragment_open_enter = 59;
        public static final int fragment_open_exit = 60;
        public static final int go_out = 61;
        public static final int heartbeat_anim = 62;
        public static final int in_activity = 63;
        public static final int in_from_left = 64;
        public static final int in_from_right = 65;
        public static final int mtrl_bottom_sheet_slide_in = 66;
        public static final int mtrl_bottom_sheet_slide_out = 67;
        public static final int mtrl_card_lowers_interpolator = 68;
        public static final int not_move = 69;
        public static final int out_activity = 70;
        public static final int out_from_left = 71;
        public static final int out_to_right = 72;
        public static final int picker_anim_in = 73;
        public static final int picker_anim_up = 74;
        public static final int picker_fade_in = 75;
        public static final int picker_fade_out = 76;
        public static final int picker_hide2bottom = 77;
        public static final int picker_show2bottom = 78;
        public static final int picker_top_in = 79;
        public static final int picker_top_out = 80;
        public static final int pickerview_dialog_scale_in = 81;
        public static final int pickerview_dialog_scale_out = 82;
        public static final int pickerview_slide_in_bottom = 83;
        public static final int pickerview_slide_out_bottom = 84;
        public static final int right_in = 85;
        public static final int right_out = 86;
        public static final int slight_shake = 87;
        public static final int stamp_shake = 88;
        public static final int translation_enter_new_show = 89;
        public static final int translation_enter_old_hide = 90;
        public static final int translation_out_new_hide = 91;
        public static final int translation_out_old_show = 92;
        public static final int umcsdk_anim_loading = 93;
        public static final int zoom_enter = 94;
        public static final int zoom_in = 95;
        /**
         * zoom_out is 96. array continues at 97, so anim and array together fill 1 to 103 with no
         * gap.
         */
        public static final int zoom_out = 96;
    }

    /**
     * The array class holds seven constants, 97 to 103, in declared order.
     */
    public static final class array {
        public static final int contact = 97;
        public static final int emoji_filter = 98;
        public static final int group_join_type = 99;
        public static final int group_type = 100;
        public static final int group_type_name = 101;
        public static final int month_name = 102;
        /**
         * provinces, 103, is the last value before attr resumes at 159.
         */
        public static final int provinces = 103;
    }
}
