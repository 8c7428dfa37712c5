package com.up72.sandan;

/**
 * Every field below is a public static final int set from a literal, so each one is a compile-time
 * constant. That lets them stand in switch case labels and annotation element values. It also
 * means javac copies the number into every class that reads it. Any class compiled against an old
 * value keeps that old number until it is recompiled too.
 */
public final class R2 {

    /**
     * Values here run without gaps from 2017 to 2433, one per line, which is 417 constants. None
     * is repeated. Two fields sharing a number would make two case labels in one switch identical
     * and fail to compile. The range also stays clear of the id block (4362 to 4398), so a number
     * alone tells which nested class it came from.
     */
    public static final class drawable {
        /**
         * The list is in ascending alphabetical order by name, and the numbers rise with it. A
         * field inserted out of order, or a number reused, breaks that pairing. Lookups that scan
         * by value then stop matching lookups by name.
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
        /**
         * Names such as dynamic, file and friend are legal Java identifiers, not reserved words. A
         * name that collided with a keyword such as new or default could not be declared as a
         * field here.
         */
        public static final int dynamic = 2309;
        public static final int editor_border = 2310;
        public static final int editor_border_gray = 2311;
        public static final int emoji_default = 2312;
        public static final int ensure_dialog_bg = 2313;
        public static final int exclama = 2314;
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
         * This is the last drawable constant, 2433. The next free number in this block is 2434. It
         * stays below 4362, where the id block begins.
         */
        public static final int ic_home_normal = 2433;
    }

    /**
     * Values here run without gaps from 4362 to 4398, which is 37 constants. They are in
     * alphabetical order like the drawable block. Because each is a constant variable, a switch
     * over view identifiers can use R2.id.view and its neighbours directly as case labels.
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
        public static final int view = 4371;
        /**
         * viewPager and viewpager further down are two separate fields, 4372 and 4378, because
         * Java identifiers are case-sensitive. Renaming either one to match the other would
         * declare the same name twice and fail to compile. Code that refers to one does not reach
         * the other.
         */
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
         * webView (4388) and web_view (4389) are distinct names with distinct values. A reference
         * to one is never resolved to the other.
         */
        public static final int webView = 4388;
        public static final int web_view = 4389;
        public static final int when_playing = 4390;
        public static final int withText = 4391;
        /**
         * wrap (4392), wrap_content (4393) and wrap_reverse (4394) are three independent
         * constants. The shared prefix implies no grouping, and no ordering beyond the
         * alphabetical numbering.
         */
        public static final int wrap = 4392;
        public static final int wrap_content = 4393;
        public static final int wrap_reverse = 4394;
        public static final int year = 4395;
        public static final int year_picker = 4396;
        public static final int zoneLinear = 4397;
        /**
         * This is the last id constant, 4398. Adding a field after it in name order means giving
         * it 4399 to keep the block without gaps. Placing it earlier means renumbering the fields
         * after it, and every class that inlined the shifted values must be recompiled.
         */
        public static final int zoom = 4398;
    }
}
