package com.up72.sandan;

/**
 * Every field in this class is a public static final int with a constant initializer, so each is a
 * compile-time constant. The compiler copies its value into every class that reads it, so changing
 * a number here has no effect on callers until they are recompiled too.
 */
public final class R2 {

    /**
     * The ids in this group run from 7094 to 7336, and no two fields in the group share a value.
     * Keep a new or changed entry distinct, because two names with one value can no longer be told
     * apart at run time.
     */
    public static final class styleable {
        /**
         * Because these are constant expressions, they may be used as switch case labels and as
         * annotation element values. A field that is no longer a constant would stop compiling in
         * those places.
         */
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7094;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7095;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7096;
        public static final int ShapeAppearance_cornerSizeTopRight = 7097;
        /**
         * The numeric order does not follow the declaration order. These three ids, 7134 to 7136,
         * sit between SwitchBackLayout at 7133 and SwitchButton at 7137, not next to the
         * ShapeAppearance entries above them. Look an id up by name rather than deriving it from a
         * neighbouring line.
         */
        public static final int SwipeMenuLayout_contentViewId = 7134;
        public static final int SwipeMenuLayout_leftViewId = 7135;
        public static final int SwipeMenuLayout_rightViewId = 7136;

        public static final int ViewPager2_android_orientation = 7317;

        /**
         * Within a group the numbers need not follow name or line order either. Here android_id is
         * 7318, android_layout is 7319 and android_inflatedId is 7320, although inflatedId is
         * written before layout.
         */
        public static final int ViewStubCompat_android_id = 7318;
        public static final int ViewStubCompat_android_inflatedId = 7320;
        public static final int ViewStubCompat_android_layout = 7319;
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
         * SnackbarLayout_android_maxWidth is 7111 and sits below actionTextColorAlpha at 7112,
         * even though it is declared after it.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7112;
        public static final int SnackbarLayout_android_maxWidth = 7111;
        public static final int SnackbarLayout_animationMode = 7113;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7114;
        public static final int SnackbarLayout_elevation = 7115;
        public static final int SnackbarLayout_maxActionInlineWidth = 7116;
        /**
         * The two Snackbar_ entries, 7109 and 7110, come before the SnackbarLayout_ range of 7111
         * to 7116. This is another place where the listing order and the value order differ.
         */
        public static final int Snackbar_snackbarButtonStyle = 7109;
        public static final int Snackbar_snackbarStyle = 7110;
        public static final int Spinner_android_dropDownWidth = 7120;
        public static final int Spinner_android_entries = 7117;
        public static final int Spinner_android_popupBackground = 7118;
        public static final int Spinner_android_prompt = 7119;
        public static final int Spinner_popupTheme = 7121;
        public static final int StateListDrawableItem_android_drawable = 7128;
        public static final int StateListDrawable_android_constantSize = 7125;
        public static final int StateListDrawable_android_dither = 7122;
        public static final int StateListDrawable_android_enterFadeDuration = 7126;
        public static final int StateListDrawable_android_exitFadeDuration = 7127;
        public static final int StateListDrawable_android_variablePadding = 7124;
        public static final int StateListDrawable_android_visible = 7123;
        public static final int SwipeBackLayout_edge_flag = 7129;
        public static final int SwipeBackLayout_edge_size = 7130;
        public static final int SwipeBackLayout_shadow_bottom = 7131;
        public static final int SwipeBackLayout_shadow_left = 7132;
        public static final int SwipeBackLayout_shadow_right = 7133;
        public static final int SwitchButton_frameDrawable = 7137;
        public static final int SwitchButton_sliderDrawable = 7138;
        public static final int SwitchButton_stateDrawable = 7139;
        public static final int SwitchButton_stateMaskDrawable = 7140;
        public static final int SwitchButton_withTextInterval = 7141;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 7156;
        public static final int SynthesizedImageView_synthesized_default_image = 7157;
        public static final int SynthesizedImageView_synthesized_image_bg = 7158;
        public static final int SynthesizedImageView_synthesized_image_gap = 7159;
        public static final int SynthesizedImageView_synthesized_image_size = 7160;
        public static final int TabItem_android_icon = 7161;
        public static final int TabItem_android_layout = 7162;
        public static final int TabItem_android_text = 7163;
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
        public static final int TextAppearance_android_fontFamily = 7199;
        public static final int TextAppearance_android_shadowColor = 7195;
        public static final int TextAppearance_android_shadowDx = 7196;
        public static final int TextAppearance_android_shadowDy = 7197;
        public static final int TextAppearance_android_shadowRadius = 7198;
        public static final int TextAppearance_android_textColor = 7192;
        public static final int TextAppearance_android_textColorHint = 7193;
        public static final int TextAppearance_android_textColorLink = 7194;
        public static final int TextAppearance_android_textFontWeight = 7200;
        /**
         * android_textSize, at 7189, is the lowest TextAppearance id, although it is declared near
         * the end of the android_ block. The block spans 7189 to 7204.
         */
        public static final int TextAppearance_android_textSize = 7189;
        public static final int TextAppearance_android_textStyle = 7191;
        public static final int TextAppearance_android_typeface = 7190;
        public static final int TextAppearance_fontFamily = 7201;
        public static final int TextAppearance_fontVariationSettings = 7202;
        public static final int TextAppearance_textAllCaps = 7203;
        public static final int TextAppearance_textLocale = 7204;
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
        public static final int ThemeEnforcement_android_textAppearance = 7255;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7256;
        public static final int ThemeEnforcement_enforceTextAppearance = 7257;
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
        public static final int ViewAnimator_animateFirstView = 7311;
        public static final int ViewAnimator_inAnimation = 7312;
        public static final int ViewAnimator_outAnimation = 7313;
        public static final int ViewBackgroundHelper_android_background = 7314;
        public static final int ViewBackgroundHelper_backgroundTint = 7315;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7316;

        /**
         * View_android_focusable is 7307 and View_android_theme is 7306. This is one more pair
         * where the line order and the value order are reversed.
         */
        public static final int View_android_focusable = 7307;

        public static final int View_android_theme = 7306;

        public static final int View_paddingEnd = 7308;
        public static final int View_paddingStart = 7309;
        public static final int View_theme = 7310;

        /**
         * passwordInputView_devideLineColor (7321) and passwordInputView_divideLineColor (7322)
         * are separate fields with different values. Code that reads one of them gets nothing from
         * the other.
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
        public static final int pickerview_wheelview_dividerColor = 7330;
        public static final int pickerview_wheelview_gravity = 7331;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7332;
        public static final int pickerview_wheelview_textColorCenter = 7333;
        public static final int pickerview_wheelview_textColorOut = 7334;
        public static final int pickerview_wheelview_textSize = 7335;

        /**
         * This is the last and highest id in the group, at 7336. A new entry must not reuse any
         * value already listed above.
         */
        public static final int swipelistviewstyle_right_width = 7336;

    }

    /**
     * The ids in this group lie between 5354 and 5574 and do not overlap the 7094 to 7336 range
     * above, so no style value equals a styleable value. Both kinds are still plain ints, though,
     * and the compiler will not catch one passed where the other is expected.
     */
    public static final class style {
        /**
         * AVLoadingIndicatorView is 5354, its _Small variant is 5356, and its _Large variant is
         * 5355, which is declared much further down. The three values are consecutive even though
         * their declarations are not.
         */
        public static final int AVLoadingIndicatorView = 5354;
        public static final int AVLoadingIndicatorView_Small = 5356;
        public static final int AppTheme = 5364;

        /**
         * BaseTheme is 5574, well above the Base_ entries that follow it, which run from 5365 to
         * 5470. Do not assume an id is close to the id of the line next to it.
         */
        public static final int BaseTheme = 5574;
        public static final int Base_AlertDialog_AppCompat = 5365;
        public static final int Base_AlertDialog_AppCompat_Light = 5366;
        public static final int Base_Animation_AppCompat_Dialog = 5367;
        public static final int Base_Animation_AppCompat_DropDownUp = 5368;
        public static final int Base_Animation_AppCompat_Tooltip = 5369;
        public static final int Base_CardView = 5370;
        /**
         * Base_DialogWindowTitleBackground_AppCompat is 5372 and Base_DialogWindowTitle_AppCompat
         * is 5371. The numbers do not follow the order in which the names are written.
         */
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
        public static final int Base_Theme_AppCompat = 5428;
        public static final int Base_Theme_AppCompat_CompactMenu = 5429;
        public static final int Base_Theme_AppCompat_Dialog = 5430;
        /**
         * The Base_ThemeOverlay_ ids begin at 5461, not at 5431 right after
         * Base_Theme_AppCompat_Dialog. Values between the two are not used by any name in this
         * group.
         */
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
         * These entries, from 5355 to 5363, fill the gap between AVLoadingIndicatorView and
         * Base_AlertDialog_AppCompat at 5365. AppTheme takes 5364 between them, even though these
         * lines are declared after the Base_ block.
         */
        public static final int AVLoadingIndicatorView_Large = 5355;
        public static final int AlertDialog_AppCompat = 5357;
        public static final int AlertDialog_AppCompat_Light = 5358;
        public static final int Animation_AppCompat_Dialog = 5359;
        public static final int Animation_AppCompat_DropDownUp = 5360;
        public static final int Animation_AppCompat_Tooltip = 5361;
        public static final int Animation_Design_BottomSheetDialog = 5362;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5363;

    }
}
