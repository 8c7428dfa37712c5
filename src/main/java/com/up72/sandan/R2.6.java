package com.up72.sandan;

/**
 * This file holds one section of the resource ID class. It declares the
 * dimension and color ID constants in this section.
 */
public final class R2 {

    /**
     * Every field in this file is a static final int set from a literal, so javac copies the
     * number into each class that reads it. A class compiled against an old value keeps that old
     * value until it is recompiled too. The same rule lets these names stand in switch case labels
     * and annotation arguments, where a field that is not a constant would not compile. Each
     * nested class keeps two rules. First, its names ascend in String.compareTo order. Second, its
     * values rise by exactly one per entry with no gap. Here the 93 colors run from 1057 to 1149
     * (1149 - 1057 + 1 = 93).
     */
    public static final class color {

        /**
         * The value is a sequence number, not a color. Blue gets 1057 only because it is the first
         * name in sort order.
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

        /**
         * This is the first lowercase name, and it comes right after Yellow (1065). Under
         * compareTo, every uppercase letter sorts before every lowercase one, so the capitalized
         * names take 1057 through 1065.
         */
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

        /**
         * background_material_light (1097) precedes backgroundgray (1099) because '_' comes before
         * 'g'.
         */
        public static final int background_material_light = 1097;

        public static final int background_tab_pressed = 1098;

        public static final int backgroundgray = 1099;

        public static final int bgYellow = 1100;

        /**
         * bggreen (1101) follows bgYellow (1100) because uppercase 'Y' sorts before lowercase 'g'.
         * Order is by UTF-16 code unit, not case-insensitive.
         */
        public static final int bggreen = 1101;

        public static final int black = 1102;

        /**
         * A name sorts directly after any shorter name it extends. So black (1102) precedes every
         * black_* entry, and black_* entries precede blackalpha.
         */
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

        /**
         * blackalpha (1113) follows black_light (1112) because '_' sorts before lowercase letters.
         */
        public static final int blackalpha = 1113;

        public static final int blacktext = 1114;

        public static final int blue = 1115;

        /**
         * blueName and blueText come before blue_00c3eb (1118) because 'N' and 'T' sort before
         * '_'.
         */
        public static final int blueName = 1116;

        public static final int blueText = 1117;

        public static final int blue_00c3eb = 1118;

        public static final int blue_02DCE3 = 1119;

        /**
         * Suffixes compare character by character, not as numbers. blue_100 (1120) comes before
         * blue_197EFD (1121) and blue_200 (1122). blue_50 (1125) lands between blue_400 (1124) and
         * blue_500 (1126).
         */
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
         * This is the last color, 1149, and dimen starts at 1697. As written, the two blocks share
         * no value, so names from both can sit in one switch without duplicate case labels. That
         * stops holding if color grows past 1696.
         */
        public static final int button_material_light = 1149;
    }

    /**
     * This block follows the same ordering and step rules as color: 320 entries from 1697 to 2016
     * (2016 - 1697 + 1 = 320). Inserting a name in the middle shifts the value of every later
     * entry by one. Any class holding an inlined copy of a shifted value then points at a
     * different entry until it is rebuilt.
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

        /**
         * dotLeftMargin (1718) and dotRightMargin (1719) sit between disabled_* and dp_* because
         * "dot" sorts before "dp_" at the second character.
         */
        public static final int dotLeftMargin = 1718;

        public static final int dotRightMargin = 1719;

        /**
         * dp_066 (1720) sorts before dp_10 because '0' < '1'. dp_4 (1726) falls after dp_36 and
         * before dp_40 for the same reason.
         */
        public static final int dp_066 = 1720;

        /**
         * The number in a name is not its value. dp_10 is 1721, and nothing in this file ties it
         * to a size of 10. The same holds for size_*, sp_* and text_size_* below.
         */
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

        /**
         * mtrl_bottomappbar_fabOffsetEndMode (1792) sorts before
         * mtrl_bottomappbar_fab_bottom_margin (1793) because 'O' precedes '_'.
         */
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
         * A name that extends another directly after its digits sorts right after it. size_12 =
         * 1953, size_128 = 1954, size_13 = 1955. size_4 (1971) falls after size_328 and before
         * size_48, because only the first differing character counts.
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

        /**
         * test_mtrl_calendar_day_cornerSize (1987) comes before text_size_10 (1988) because the
         * third character 's' sorts before 'x'.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1987;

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
         * This is the last dimen, 2016. A new name that sorts after ui_10_dip would take 2017
         * without moving any other value. A name sorting anywhere earlier renumbers everything
         * after it.
         */
        public static final int ui_10_dip = 2016;
    }
}
