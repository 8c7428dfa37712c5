package com.up72.sandan;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. Java copies such values into every class that reads them instead of loading them at
 * run time. If a value here changes, any class compiled against the old value keeps the old number
 * until it is recompiled. Because they are constants, these fields can also be used as switch case
 * labels and annotation arguments, which a plain field could not.
 */
public final class R2 {

    /**
     * Animation identifiers, numbered 1 through 96 with no gaps and listed in alphabetical order
     * of name. The array group picks up at 97, so a new entry added here without renumbering the
     * later groups would collide with the first array value.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no identifier in this class is 0. Code that treats 0 as "no
         * resource" cannot mistake any entry here for that case.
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
         * This is the last animation value, 96. The next number in the sequence belongs to the
         * array group.
         */
        public static final int zoom_out = 96;
    }

    /**
     * Array identifiers, numbered 97 through 103, which continue directly from the animation
     * group. The seven values are in alphabetical order of name, matching the ordering rule of the
     * other groups.
     */
    public static final class array {
        /**
         * The value 97 is one more than the last animation identifier, 96. This keeps the two
         * groups disjoint, so an identifier from one group never equals an identifier from the
         * other.
         */
        public static final int contact = 97;
        public static final int emoji_filter = 98;
        public static final int group_join_type = 99;
        public static final int group_type = 100;
        public static final int group_type_name = 101;
        public static final int month_name = 102;
        /**
         * This is the last array value, 103. The attribute group does not start at 104 but at 660,
         * so the numbers 104 through 659 are not assigned to any field in this class.
         */
        public static final int provinces = 103;
    }

    /**
     * Attribute identifiers, numbered 660 through 1048, which makes 389 consecutive values listed
     * in alphabetical order of name. This range does not overlap the animation range (1–96) or the
     * array range (97–103). So within this class, an int that falls between 660 and 1048 can only
     * be one of these attributes.
     */
    public static final class attr {
        /**
         * The attribute sequence starts here at 660. Each following line adds exactly one, so the
         * position of a name in the list fixes its value. For example, lottie_url is the sixteenth
         * entry, so its value is 660 + 15 = 675.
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
        /**
         * The name number is a single word and is unrelated to rowNumber or startNumber, which
         * have their own values. Each of the three has a distinct identifier.
         */
        public static final int number = 722;
        public static final int numericModifiers = 723;
        public static final int outAnimation = 724;
        public static final int overlapAnchor = 725;
        public static final int paddingBottomNoButtons = 726;
        /**
         * The names paddingEnd and paddingStart appear here as separate constants with adjacent
         * values, 727 and 728. Because entries are ordered by name rather than by meaning, related
         * attributes are not always next to each other.
         */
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
        /**
         * The names tab_Mode and tabMode are distinct Java identifiers because they differ by the
         * underscore, and they have different values, 934 and 919. One cannot stand in for the
         * other.
         */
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
        /**
         * The names title and theme are plain words with no prefix, unlike many entries in this
         * group. Their values, 978 and 966, follow the same alphabetical position rule as every
         * other attribute.
         */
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
         * This is the last attribute value, 1048. Adding an entry with a name that sorts before
         * this one and keeping alphabetical order would shift every later value up by one. Every
         * class that reads a shifted constant would then need recompiling for it to see the new
         * number.
         */
        public static final int yearTodayStyle = 1048;
    }
}
