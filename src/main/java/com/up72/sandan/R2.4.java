package com.up72.sandan;

/**
 * Holds style resource ids as compile-time constants. javac copies each value into every class
 * that reads it, so a changed value only reaches those classes once they are recompiled.
 */
public final class R2 {
    /**
     * The ids run without gaps from 0x1780 to 0x17cc. That gives 0x17cc - 0x1780 = 76, plus one,
     * for the 77 entries. Each value appears once, so a new entry needs a value no other entry
     * holds.
     */
    public static final class style {
        /**
         * Declaration order is not id order. DayTextView, at 0x1784, is listed before the
         * Day_Invalid, Day_Selected and Day_Today variants, which hold 0x1781 to 0x1783. The next
         * line down is therefore not always the next id.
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
        public static final int Widget_Support_CoordinatorLayout = 0x17ac;
        /**
         * The lowercase names continue the same run straight on from
         * Widget_Support_CoordinatorLayout at 0x17ac, with no gap between the two groups.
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
        public static final int video_style = 0x17cc;
    }
}
