package com.up72.sandan;

/**
 * Every field below is a static final int with a literal initializer, so each is a compile-time
 * constant. The Java compiler copies such values into each class that reads them. Changing a
 * number here has no effect on already-compiled readers until they are rebuilt too.
 */
public final class R2 {

  /**
   * These values run without gaps from 159 to 659, one per field, in the order they are listed.
   * That gives 501 fields and 501 distinct numbers. Keep every value unique. A switch that uses
   * two of these as case labels will not compile if they share a number, and a lookup keyed on the
   * int cannot tell them apart.
   */
  public static final class attr {

    /**
     * This is the lowest value in the block. Any code that treats this block as a range, for
     * example by subtracting 159 to get an index from 0 to 500, depends on this field staying the
     * smallest.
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

    /**
     * This field comes after autoSizeTextType and takes the next number, 168. The numbers follow
     * the line order, not any naming convention, so a new field cannot be placed by its name alone
     * without renumbering every field after it.
     */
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

    /**
     * The civ_ fields (269 through 273) are consecutive. That is only because of where they sit in
     * the list, so no code should rely on them forming a group.
     */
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
     * This field and divideLineColor at 364 are separate constants with separate values. Reading
     * one never yields the other's number.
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

    /**
     * The ep_ fields take 405 through 424, twenty consecutive values. As with the other prefixes,
     * they are contiguous only because of their position in the list.
     */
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

    /**
     * These two fields take 529 and 530, and the next field, itemBackground, takes 531. The
     * numbers follow this listed order and are not re-sorted by name.
     */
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

    /**
     * Each layout_constraint field has its own number (572 through 610). A field whose name ends
     * in _creator is as distinct a value as any other field.
     */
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

    /**
     * This is the highest value in the block, 659. A new field added at the end should take 660 to
     * keep the run gap-free. A field inserted earlier forces every later value to shift, and every
     * class that reads any shifted field must be recompiled.
     */
    public static final int lottieAnimationViewStyle = 659;

  }
}
