package com.up72.sandan;

/**
 * Every member is a static final int set from a literal, so each one is a compile-time constant.
 * The compiler copies these values into any class that reads them. A changed number takes effect
 * in a caller only after that caller is recompiled. Because they are constants, they can also be
 * used in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Values in this class run from 6093 to 6431, and no value is used twice. Keep them unique:
     * two constants with the same value in one switch would be a duplicate case label, which does
     * not compile.
     */
    public static final class styleable {

        /**
         * This group uses 6093 to 6098, six values. Here the alphabetical order of the names
         * matches the numeric order, but that is not true of every group below.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 6093;

        public static final int AVLoadingIndicatorView_indicatorName = 6094;

        public static final int AVLoadingIndicatorView_maxHeight = 6095;

        public static final int AVLoadingIndicatorView_maxWidth = 6096;

        public static final int AVLoadingIndicatorView_minHeight = 6097;

        public static final int AVLoadingIndicatorView_minWidth = 6098;

        /**
         * The ActionBar group takes 29 consecutive values, from 6099 to 6127.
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

        public static final int AlertDialog_android_layout = 6138;

        public static final int AlertDialog_buttonIconDimen = 6139;

        public static final int AlertDialog_buttonPanelSideLayout = 6140;

        public static final int AlertDialog_listItemLayout = 6141;

        public static final int AlertDialog_listLayout = 6142;

        public static final int AlertDialog_multiChoiceItemLayout = 6143;

        public static final int AlertDialog_showTitle = 6144;

        public static final int AlertDialog_singleChoiceItemLayout = 6145;

        /**
         * Entries are listed alphabetically by name, not by value. This group spans 6146 to 6151.
         * android_dither is the lowest (6146) even though it appears second. Throughout the class,
         * names with the android_ prefix take the lowest numbers of their group.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6149;

        public static final int AnimatedStateListDrawableCompat_android_dither = 6146;

        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6150;

        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6151;

        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6148;

        public static final int AnimatedStateListDrawableCompat_android_visible = 6147;

        /**
         * Item uses 6152 to 6153, with android_id below android_drawable. Transition then uses
         * 6154 to 6157, with android_toId placed before android_fromId.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6153;

        public static final int AnimatedStateListDrawableItem_android_id = 6152;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 6154;

        public static final int AnimatedStateListDrawableTransition_android_fromId = 6156;

        public static final int AnimatedStateListDrawableTransition_android_reversible = 6157;

        public static final int AnimatedStateListDrawableTransition_android_toId = 6155;

        /**
         * These states (6166 to 6169) and AppBarLayout_Layout (6170 to 6171) are numbered after
         * the plain AppBarLayout entries (6158 to 6165), even though they are listed first. The
         * file position of a name does not tell you its value.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6166;

        public static final int AppBarLayoutStates_state_collapsible = 6167;

        public static final int AppBarLayoutStates_state_liftable = 6168;

        public static final int AppBarLayoutStates_state_lifted = 6169;

        public static final int AppBarLayout_Layout_layout_scrollFlags = 6170;

        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6171;

        public static final int AppBarLayout_android_background = 6158;

        public static final int AppBarLayout_android_keyboardNavigationCluster = 6160;

        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6159;

        public static final int AppBarLayout_elevation = 6161;

        public static final int AppBarLayout_expanded = 6162;

        public static final int AppBarLayout_liftOnScroll = 6163;

        public static final int AppBarLayout_liftOnScrollTargetViewId = 6164;

        public static final int AppBarLayout_statusBarForeground = 6165;

        public static final int AppCompatImageView_android_src = 6172;

        public static final int AppCompatImageView_srcCompat = 6173;

        public static final int AppCompatImageView_tint = 6174;

        public static final int AppCompatImageView_tintMode = 6175;

        public static final int AppCompatSeekBar_android_thumb = 6176;

        public static final int AppCompatSeekBar_tickMark = 6177;

        public static final int AppCompatSeekBar_tickMarkTint = 6178;

        public static final int AppCompatSeekBar_tickMarkTintMode = 6179;

        /**
         * This group spans 6180 to 6186. android_textAppearance is listed last but holds the
         * lowest value, 6180.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6182;

        public static final int AppCompatTextHelper_android_drawableEnd = 6186;

        public static final int AppCompatTextHelper_android_drawableLeft = 6183;

        public static final int AppCompatTextHelper_android_drawableRight = 6184;

        public static final int AppCompatTextHelper_android_drawableStart = 6185;

        public static final int AppCompatTextHelper_android_drawableTop = 6181;

        public static final int AppCompatTextHelper_android_textAppearance = 6180;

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
         * The AppCompatTheme group spans 6208 to 6332, which is 125 values. Its two android_
         * entries, 6208 and 6209, appear in the middle of the list.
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

        public static final int AppCompatTheme_windowNoTitle = 6332;

        public static final int AspectRatioFrameLayout_resize_mode = 6333;

        public static final int Badge_backgroundColor = 6334;

        public static final int Badge_badgeGravity = 6335;

        public static final int Badge_badgeTextColor = 6336;

        public static final int Badge_maxCharacterCount = 6337;

        public static final int Badge_number = 6338;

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
         * android_minHeight (6372) is listed before android_minWidth (6371) but has the higher
         * value.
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

        public static final int ChatIconView_default_image = 6384;

        public static final int ChatIconView_image_radius = 6385;

        /**
         * The Chip group spans 6386 to 6423. Its six android_ entries take 6386 to 6391, in an
         * order different from the listing.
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

        public static final int Chip_showMotionSpec = 6423;

        /**
         * ChipGroup starts at 6426. This leaves 6424 and 6425 without any constant in this class.
         */
        public static final int ChipGroup_checkedChip = 6426;

        public static final int ChipGroup_chipSpacing = 6427;

        public static final int ChipGroup_chipSpacingHorizontal = 6428;

        public static final int ChipGroup_chipSpacingVertical = 6429;

        public static final int ChipGroup_singleLine = 6430;

        public static final int ChipGroup_singleSelection = 6431;
    }
}
