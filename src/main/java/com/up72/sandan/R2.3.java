package com.up72.sandan;

/**
 * Holder for int constants only, with no methods or state. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. Code can use them as annotation
 * arguments and as switch case labels. javac also copies the number into each class that reads it,
 * so a class compiled earlier keeps the old number until it is recompiled.
 */
public final class R2 {
    /**
     * The lowercase nested class name follows the Android resource type naming. By that convention
     * each field name is a style name with its dots written as underscores;
     * Base_Theme_AppCompat_Dialog_Alert stands for Base.Theme.AppCompat.Dialog.Alert. A renamed
     * field breaks every reference to it at compile time. A renumbered field silently changes what
     * existing callers compare against.
     */
    public static final class style {

        /**
         * Every value in this class is distinct and lies between 5431 and 5730. Callers that
         * compare ids or switch on them depend on that. Two names sharing a number could not be
         * told apart, and two case labels with the same value would not compile. Declaration order
         * is not value order, so nothing should assume the fields are sorted by number.
         */
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5431;
        /**
         * DialogWhenLarge is declared here with 5434, ahead of FixedSize (5432) and MinWidth
         * (5433). The numbers follow the name sort, where "Dialog_" comes before
         * "DialogWhenLarge", not the order of the lines.
         */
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
         * From here to Light_DialogWhenLarge the numbers run without a break, 5442 to 5460. The
         * next declared value is 5480, and 5461 to 5470 do not occur in this class, so gaps in the
         * sequence are expected. A new entry must not reuse a value already present, even if a gap
         * looks free.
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
         * The three V14 ThemeOverlay entries are declared before the V14 Theme entries but carry
         * higher numbers, 5480 to 5482 against 5471 to 5479. Moving these lines around does not
         * change any value; only editing the literal does.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog =  5480;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert =  5481;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog =  5482;
        /**
         * The V14 Theme block covers 5471 to 5479 in declaration order. It continues directly into
         * the V14 ThemeOverlay values above, so the V14 group as a whole spans 5471 to 5482.
         */
        public static final int Base_V14_Theme_MaterialComponents =  5471;
        public static final int Base_V14_Theme_MaterialComponents_Bridge =  5472;
        public static final int Base_V14_Theme_MaterialComponents_Dialog =  5473;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge =  5474;
        public static final int Base_V14_Theme_MaterialComponents_Light =  5475;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge =  5476;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge =  5477;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog =  5478;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge =  5479;
        /**
         * From this line to Base_Widget_MaterialComponents_TextView the values rise by one per
         * line, 5483 to 5573, with no gaps or reorderings. Adding a field in the middle with the
         * next number would break that pattern without affecting correctness, because only
         * uniqueness matters to callers.
         */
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
         * 5574 does not occur; this entry takes 5575. The sequence then rises by one per line
         * through TestStyleWithThemeLineHeightAttribute, apart from the swap noted below.
         */
        public static final int BottomSheetEdit =  5575;
        /**
         * The names in this stretch (CardView, Crop, ExoMediaButton, ImageSelectorTheme,
         * LunchTheme, PictureTheme, SDTheme, SwipeBackLayout and others) have no shared prefix.
         * They are grouped only by name sort, so the position of a field says nothing about which
         * theme family it belongs to.
         */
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
        /**
         * ProgressBarHorizontal and the other single-word names keep exact case, and Java field
         * names are case sensitive. ProgressBarHorizontal and a lowercase variant would be
         * different constants.
         */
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
        public static final int TestStyleWithLineHeight =  5670;
        public static final int TestStyleWithLineHeightAppearance =  5671;
        /**
         * TestStyleWithoutLineHeight is declared before TestStyleWithThemeLineHeightAttribute but
         * holds 5673, while the latter holds 5672. The numbers follow the name sort, where "WithT"
         * sorts before "Witho" because uppercase letters come before lowercase ones. Code that
         * walks these fields in declaration order will not see rising values here.
         */
        public static final int TestStyleWithoutLineHeight =  5673;
        public static final int TestStyleWithThemeLineHeightAttribute =  5672;
        public static final int TestThemeWithLineHeight =  5674;
        public static final int TestThemeWithLineHeightDisabled =  5675;
        /**
         * The TextAppearance block runs without gaps from 5676 to 5730, the highest value in this
         * class. Any new constant needs a number not already used anywhere in the class, not just
         * one outside this block.
         */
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
        /**
         * The Compat_Notification entries close the class at 5724 to 5730. Nothing here is derived
         * at run time, so the values can only change by editing these literals and recompiling
         * every class that reads them.
         */
        public static final int TextAppearance_Compat_Notification = 5724;
        public static final int TextAppearance_Compat_Notification_Info = 5725;
        public static final int TextAppearance_Compat_Notification_Info_Media = 5726;
        public static final int TextAppearance_Compat_Notification_Line2 = 5727;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 5728;
        public static final int TextAppearance_Compat_Notification_Media = 5729;
        public static final int TextAppearance_Compat_Notification_Time = 5730;
    }
}
