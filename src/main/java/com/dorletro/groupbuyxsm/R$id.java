/*
 * Holds a flat table of 698 named int constants and nothing else: there are no methods, no
 * instance state and no required order of calls. Every value shares the high 16 bits 0x7f08, and
 * the low 16 bits count up by one from 0x0000 in declaration order. That order is the
 * character-code sort of the names, so uppercase letters come before lowercase ones. Each field is
 * static, final and set from a constant literal, so it is a compile-time constant that javac
 * copies into the class files of any code that reads it. Code compiled against one set of values
 * therefore keeps those values until it is recompiled.
 */
package com.dorletro.groupbuyxsm;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class whose
 * name is literally R$id, and source code reaches its fields as R$id.NAME. Declaring it final
 * rules out subclasses. Every member is a static field, so no caller needs an instance to read a
 * value. No two fields share a value: the low halves run 0x0000 to 0x02b9 with no gaps and no
 * repeats.
 */
public final class R$id {
    /**
     * First entry: 0x7f080000 is 127 × 16777216 + 8 × 65536 = 2131230720 in decimal. The top byte
     * 0x7f is below 0x80, and the largest value in the table is 0x7f0802b9. So every constant here
     * is positive and below Integer.MAX_VALUE (2147483647), and sign checks such as id > 0 hold
     * for all of them.
     */
    public static final int ALT = 0x7f080000;
    /**
     * ALT through SYM come before every lowercase-initial name because the sort compares character
     * codes. 'A' to 'Z' (0x41 to 0x5A) rank below 'a' to 'z' (0x61 to 0x7A). Within this leading
     * block the order is plain alphabetical: CTRL gets 0x7f080001, FUNCTION 0x7f080002 and SYM
     * 0x7f080007.
     */
    public static final int CTRL = 0x7f080001;
    public static final int FUNCTION = 0x7f080002;
    /**
     * ItemText and ItemText_ are two separate constants, 0x7f080003 and 0x7f080004. When one name
     * is a prefix of another, the shorter sorts first, so the underscore form always comes later.
     * That gives product_time then product_time_ and showgroup then showgroup_. For title and
     * title_, two other names fall between the pair.
     */
    public static final int ItemText = 0x7f080003;
    public static final int ItemText_ = 0x7f080004;
    /**
     * META (0x7f080005) sits between ItemText_ and SHIFT because only the first differing
     * character decides the order. Here 'I' < 'M' < 'S', whatever the length of the name or the
     * letters that follow.
     */
    public static final int META = 0x7f080005;
    public static final int SHIFT = 0x7f080006;
    /**
     * Compile-time constants can serve as case labels in a switch statement. Because every value
     * in this table is distinct, any selection of these constants can share one switch without a
     * duplicate-label compile error.
     */
    public static final int SYM = 0x7f080007;
    public static final int aboutus = 0x7f080008;
    /**
     * action0 (0x7f080009) comes before action_bar (0x7f08000a) because the digit '0' (0x30) sorts
     * below the underscore (0x5F). The same comparison puts add3 ahead of add_ib further down.
     */
    public static final int action0 = 0x7f080009;
    public static final int action_bar = 0x7f08000a;
    public static final int action_bar_activity_content = 0x7f08000b;
    public static final int action_bar_container = 0x7f08000c;
    public static final int action_bar_root = 0x7f08000d;
    public static final int action_bar_spinner = 0x7f08000e;
    public static final int action_bar_subtitle = 0x7f08000f;
    public static final int action_bar_title = 0x7f080010;
    public static final int action_container = 0x7f080011;
    public static final int action_context_bar = 0x7f080012;
    public static final int action_divider = 0x7f080013;
    public static final int action_image = 0x7f080014;
    public static final int action_menu_divider = 0x7f080015;
    public static final int action_menu_presenter = 0x7f080016;
    public static final int action_mode_bar = 0x7f080017;
    public static final int action_mode_bar_stub = 0x7f080018;
    public static final int action_mode_close_button = 0x7f080019;
    public static final int action_text = 0x7f08001a;
    /**
     * actions (0x7f08001b) lands after every action_ name rather than beside action0. After the
     * shared prefix, '_' (0x5F) sorts below 's' (0x73). active_name_tv follows at 0x7f08001c
     * because, after "acti", 'o' ranks below 'v'.
     */
    public static final int actions = 0x7f08001b;
    public static final int active_name_tv = 0x7f08001c;
    public static final int activity_chooser_view_content = 0x7f08001d;
    /**
     * add, add1, add2 and add3 hold four consecutive values, 0x7f08001e to 0x7f080021. So add + 2
     * equals add2 for these numbers. That relation rests only on no other name sorting between
     * them; a new name such as add10 would fall between add1 and add2 and shift every later value
     * by one.
     */
    public static final int add = 0x7f08001e;
    public static final int add1 = 0x7f08001f;
    public static final int add2 = 0x7f080020;
    public static final int add3 = 0x7f080021;
    public static final int add_ib = 0x7f080022;
    public static final int add_to_cart = 0x7f080023;
    /**
     * address_et (0x7f080024) follows add_to_cart, not add3. At the fourth character, '_' (0x5F)
     * sorts below 'r' (0x72), so all add_ names come first. The ordering groups names purely by
     * character codes, never by any meaning of the words.
     */
    public static final int address_et = 0x7f080024;
    public static final int alertTitle = 0x7f080025;
    public static final int all = 0x7f080026;
    public static final int all_check_box = 0x7f080027;
    public static final int all_order_bt = 0x7f080028;
    public static final int all_order_tv = 0x7f080029;
    public static final int always = 0x7f08002a;
    public static final int app_logo_iv = 0x7f08002b;
    public static final int app_name = 0x7f08002c;
    public static final int area_et = 0x7f08002d;
    public static final int area_layout = 0x7f08002e;
    public static final int async = 0x7f08002f;
    public static final int auto = 0x7f080030;
    public static final int avloadingview = 0x7f080031;
    public static final int back = 0x7f080032;
    public static final int back_home_bt = 0x7f080033;
    public static final int back_ib = 0x7f080034;
    public static final int background = 0x7f080035;
    public static final int banner = 0x7f080036;
    public static final int bannerFrame = 0x7f080037;
    public static final int bannerTitle = 0x7f080038;
    public static final int barrier = 0x7f080039;
    public static final int beginning = 0x7f08003a;
    public static final int bissness_boss_tag_tv = 0x7f08003b;
    public static final int bissness_boss_tv = 0x7f08003c;
    public static final int blocking = 0x7f08003d;
    public static final int bottom = 0x7f08003e;
    public static final int bottom_bar_ll = 0x7f08003f;
    public static final int bottom_bar_rl = 0x7f080040;
    public static final int bottom_ll = 0x7f080041;
    public static final int brand_gridview = 0x7f080042;
    public static final int brand_group = 0x7f080043;
    public static final int brand_layout = 0x7f080044;
    public static final int brand_tv = 0x7f080045;
    public static final int btn_call = 0x7f080046;
    public static final int btn_submit = 0x7f080047;
    public static final int buttonPanel = 0x7f080048;
    public static final int cache_tv = 0x7f080049;
    public static final int cancel = 0x7f08004a;
    public static final int cancel_action = 0x7f08004b;
    public static final int cancel_bt = 0x7f08004c;
    public static final int cart_recycler_view = 0x7f08004d;
    public static final int cart_top_bar = 0x7f08004e;
    public static final int center = 0x7f08004f;
    public static final int center_crop = 0x7f080050;
    public static final int center_horizontal = 0x7f080051;
    public static final int center_inside = 0x7f080052;
    public static final int center_vertical = 0x7f080053;
    public static final int chains = 0x7f080054;
    public static final int change_psw = 0x7f080055;
    public static final int check_login_loading = 0x7f080056;
    public static final int check_order_bt = 0x7f080057;
    public static final int checkbox = 0x7f080058;
    public static final int chronometer = 0x7f080059;
    public static final int city_tv = 0x7f08005a;
    public static final int classify_top_layout = 0x7f08005b;
    public static final int cleanHistory = 0x7f08005c;
    public static final int clip_horizontal = 0x7f08005d;
    public static final int clip_vertical = 0x7f08005e;
    public static final int close = 0x7f08005f;
    public static final int code = 0x7f080060;
    public static final int code_et = 0x7f080061;
    public static final int code_layout = 0x7f080062;
    /**
     * collapseActionView keeps its capital letters, but here they do not affect its place. It
     * already differs from its neighbours at the third character: "cod" < "col" < "com". That
     * gives code_layout 0x7f080062, collapseActionView 0x7f080063 and com_top_bar_layout
     * 0x7f080064.
     */
    public static final int collapseActionView = 0x7f080063;
    public static final int com_top_bar_layout = 0x7f080064;
    public static final int comm_order_rb = 0x7f080065;
    public static final int commit_et = 0x7f080066;
    public static final int company_info = 0x7f080067;
    public static final int confirm = 0x7f080068;
    public static final int confirm_bt = 0x7f080069;
    public static final int confirm_tv = 0x7f08006a;
    public static final int container = 0x7f08006b;
    public static final int content = 0x7f08006c;
    public static final int contentPanel = 0x7f08006d;
    public static final int contract_server_tv = 0x7f08006e;
    public static final int coordinator = 0x7f08006f;
    public static final int count_down_view = 0x7f080070;
    public static final int countdown_v = 0x7f080071;
    public static final int county_tv = 0x7f080072;
    public static final int custom = 0x7f080073;
    public static final int customPanel = 0x7f080074;
    public static final int customer = 0x7f080075;
    public static final int damplayout = 0x7f080076;
    public static final int dealer_name_tv = 0x7f080077;
    public static final int decor_content_parent = 0x7f080078;
    public static final int decrease_ib = 0x7f080079;
    public static final int decrease_iv = 0x7f08007a;
    public static final int default_activity_button = 0x7f08007b;
    public static final int del_bt = 0x7f08007c;
    public static final int delete = 0x7f08007d;
    public static final int delete_all_bt = 0x7f08007e;
    public static final int delete_but = 0x7f08007f;
    public static final int delete_tv = 0x7f080080;
    public static final int design_bottom_sheet = 0x7f080081;
    public static final int design_menu_item_action_area = 0x7f080082;
    public static final int design_menu_item_action_area_stub = 0x7f080083;
    public static final int design_menu_item_text = 0x7f080084;
    public static final int design_navigation_view = 0x7f080085;
    public static final int dialog_bottom_bar = 0x7f080086;
    public static final int dialog_tv = 0x7f080087;
    public static final int dimensions = 0x7f080088;
    public static final int direct = 0x7f080089;
    public static final int disableHome = 0x7f08008a;
    /**
     * discountprice through discountprice3 take the unbroken run 0x7f08008b to 0x7f08008e. The
     * unsuffixed name sorts first by the prefix rule, and the digits 1 to 3 then follow in numeric
     * order because their codes 0x31 to 0x33 rise with the digit.
     */
    public static final int discountprice = 0x7f08008b;
    public static final int discountprice1 = 0x7f08008c;
    public static final int discountprice2 = 0x7f08008d;
    public static final int discountprice3 = 0x7f08008e;
    public static final int dixian = 0x7f08008f;
    public static final int dixian_iv = 0x7f080090;
    public static final int edit_code = 0x7f080091;
    public static final int edit_phone = 0x7f080092;
    public static final int edit_psw = 0x7f080093;
    public static final int edit_psw_cofirm = 0x7f080094;
    public static final int edit_psw_new = 0x7f080095;
    public static final int edit_query = 0x7f080096;
    public static final int edit_tv = 0x7f080097;
    public static final int edit_username = 0x7f080098;
    public static final int effective_tv = 0x7f080099;
    public static final int empty_ll = 0x7f08009a;
    public static final int end = 0x7f08009b;
    public static final int end_padder = 0x7f08009c;
    public static final int enterAlways = 0x7f08009d;
    public static final int enterAlwaysCollapsed = 0x7f08009e;
    public static final int enter_arrow_iv = 0x7f08009f;
    public static final int error_full_screen = 0x7f0800a0;
    public static final int error_v = 0x7f0800a1;
    public static final int etText = 0x7f0800a2;
    public static final int exclude_area_v = 0x7f0800a3;
    public static final int exit = 0x7f0800a4;
    public static final int exitUntilCollapsed = 0x7f0800a5;
    public static final int expand_activities_button = 0x7f0800a6;
    public static final int expanded_menu = 0x7f0800a7;
    /**
     * fanquan_tv, fanquan_tv1, fanquan_tv2 and fanquan_tv3 occupy 0x7f0800a8 to 0x7f0800ab. This
     * is the same prefix-then-digit pattern as the discountprice run, with no other name falling
     * inside it.
     */
    public static final int fanquan_tv = 0x7f0800a8;
    public static final int fanquan_tv1 = 0x7f0800a9;
    public static final int fanquan_tv2 = 0x7f0800aa;
    public static final int fanquan_tv3 = 0x7f0800ab;
    public static final int fill = 0x7f0800ac;
    public static final int fill_horizontal = 0x7f0800ad;
    public static final int fill_vertical = 0x7f0800ae;
    public static final int filter_item_line = 0x7f0800af;
    public static final int filter_item_recyclerview = 0x7f0800b0;
    public static final int filter_recyclerview = 0x7f0800b1;
    public static final int fit_center = 0x7f0800b2;
    public static final int fit_end = 0x7f0800b3;
    public static final int fit_start = 0x7f0800b4;
    public static final int fit_xy = 0x7f0800b5;
    public static final int fixed = 0x7f0800b6;
    public static final int forever = 0x7f0800b7;
    public static final int forgetpsw = 0x7f0800b8;
    public static final int frame_layout = 0x7f0800b9;
    public static final int fresh_bt = 0x7f0800ba;
    public static final int getcode = 0x7f0800bb;
    public static final int getcode_tv = 0x7f0800bc;
    public static final int ghost_view = 0x7f0800bd;
    public static final int go_pay_bt = 0x7f0800be;
    public static final int go_search = 0x7f0800bf;
    public static final int go_use_tv = 0x7f0800c0;
    public static final int gone = 0x7f0800c1;
    public static final int goods_cb = 0x7f0800c2;
    public static final int goods_count_tv = 0x7f0800c3;
    /**
     * goods_cover_iv and its numbered forms hold 0x7f0800c4 to 0x7f0800c7. goods_icon_iv follows
     * at 0x7f0800c8 because 'i' sorts after 'c' at the first character past "goods_".
     */
    public static final int goods_cover_iv = 0x7f0800c4;
    public static final int goods_cover_iv1 = 0x7f0800c5;
    public static final int goods_cover_iv2 = 0x7f0800c6;
    public static final int goods_cover_iv3 = 0x7f0800c7;
    public static final int goods_icon_iv = 0x7f0800c8;
    public static final int goods_img_recyclerview = 0x7f0800c9;
    public static final int goods_item_iv = 0x7f0800ca;
    public static final int goods_item_rv = 0x7f0800cb;
    /**
     * goods_layout through goods_layout3 take 0x7f0800cc to 0x7f0800cf. goods_limit_tv comes next
     * at 0x7f0800d0 because, after "goods_l", 'a' (0x61) ranks below 'i' (0x69).
     */
    public static final int goods_layout = 0x7f0800cc;
    public static final int goods_layout1 = 0x7f0800cd;
    public static final int goods_layout2 = 0x7f0800ce;
    public static final int goods_layout3 = 0x7f0800cf;
    public static final int goods_limit_tv = 0x7f0800d0;
    public static final int goods_list_rv = 0x7f0800d1;
    public static final int goods_name_tv = 0x7f0800d2;
    public static final int goods_num_tv = 0x7f0800d3;
    public static final int goods_original_price_tv = 0x7f0800d4;
    public static final int goods_price_tv = 0x7f0800d5;
    public static final int goods_profit_tv = 0x7f0800d6;
    public static final int goods_recycler_view = 0x7f0800d7;
    public static final int goods_remind_tv = 0x7f0800d8;
    /**
     * goods_saled_tv and its three numbered forms run 0x7f0800d9 to 0x7f0800dc. goods_sold_tv
     * follows at 0x7f0800dd because, after "goods_s", 'a' sorts below 'o'.
     */
    public static final int goods_saled_tv = 0x7f0800d9;
    public static final int goods_saled_tv1 = 0x7f0800da;
    public static final int goods_saled_tv2 = 0x7f0800db;
    public static final int goods_saled_tv3 = 0x7f0800dc;
    public static final int goods_sold_tv = 0x7f0800dd;
    public static final int goods_title = 0x7f0800de;
    public static final int gridview = 0x7f0800df;
    public static final int group_name = 0x7f0800e0;
    /**
     * groupbup_floor_timeleft (0x7f0800e1) and groupbup_floor_timer come before groupbuy_floor_img
     * (0x7f0800e3). At the eighth character 'p' sorts below 'y', so the later parts of the names
     * never matter.
     */
    public static final int groupbup_floor_timeleft = 0x7f0800e1;
    public static final int groupbup_floor_timer = 0x7f0800e2;
    public static final int groupbuy_floor_img = 0x7f0800e3;
    public static final int groupbuy_floor_product_more = 0x7f0800e4;
    public static final int groupbuy_floor_product_null = 0x7f0800e5;
    public static final int groupbuy_floor_txt = 0x7f0800e6;
    public static final int groups = 0x7f0800e7;
    public static final int headicon = 0x7f0800e8;
    public static final int home = 0x7f0800e9;
    public static final int homeAsUp = 0x7f0800ea;
    public static final int icon = 0x7f0800eb;
    public static final int icon_fanquan = 0x7f0800ec;
    public static final int icon_group = 0x7f0800ed;
    public static final int icon_second_kill = 0x7f0800ee;
    public static final int ifRoom = 0x7f0800ef;
    public static final int image = 0x7f0800f0;
    public static final int imageview = 0x7f0800f1;
    public static final int img = 0x7f0800f2;
    public static final int img_fanquan_iv = 0x7f0800f3;
    public static final int img_tag = 0x7f0800f4;
    public static final int increase_ib = 0x7f0800f5;
    public static final int increase_iv = 0x7f0800f6;
    public static final int indicate_view = 0x7f0800f7;
    public static final int indicator = 0x7f0800f8;
    public static final int indicatorInside = 0x7f0800f9;
    public static final int info = 0x7f0800fa;
    public static final int ing_bt = 0x7f0800fb;
    public static final int input_et = 0x7f0800fc;
    public static final int invisible = 0x7f0800fd;
    public static final int irecyclerview = 0x7f0800fe;
    public static final int italic = 0x7f0800ff;
    /**
     * item is exactly 0x7f080100, that is 2131230976, the 257th constant, at zero-based index 256.
     * The entry before it, italic, is 0x7f0800ff. The step from italic to item is still plain +1:
     * the low byte wraps from 0xff to 0x00 and carries into the next byte.
     */
    public static final int item = 0x7f080100;
    public static final int item_layout = 0x7f080101;
    /**
     * item_layout_1 to item_layout_3 hold 0x7f080102 to 0x7f080104, right after item_layout at
     * 0x7f080101. The underscore before the digit does not change the pattern, since the shorter
     * prefix item_layout still sorts first.
     */
    public static final int item_layout_1 = 0x7f080102;
    public static final int item_layout_2 = 0x7f080103;
    public static final int item_layout_3 = 0x7f080104;
    public static final int item_touch_helper_previous_elevation = 0x7f080105;
    public static final int iv_showPassword = 0x7f080106;
    public static final int iv_showPassword_confirm = 0x7f080107;
    public static final int iv_showPassword_new = 0x7f080108;
    /**
     * kill_icon through kill_icon3 fill 0x7f080109 to 0x7f08010c. This is another
     * prefix-then-digit run, with largeLabel starting the next letter at 0x7f08010d.
     */
    public static final int kill_icon = 0x7f080109;
    public static final int kill_icon1 = 0x7f08010a;
    public static final int kill_icon2 = 0x7f08010b;
    public static final int kill_icon3 = 0x7f08010c;
    public static final int largeLabel = 0x7f08010d;
    public static final int layDown = 0x7f08010e;
    public static final int layout = 0x7f08010f;
    public static final int layout_content = 0x7f080110;
    public static final int left = 0x7f080111;
    public static final int left_top_image = 0x7f080112;
    public static final int left_top_layout = 0x7f080113;
    public static final int left_top_text = 0x7f080114;
    public static final int licence_iv = 0x7f080115;
    public static final int lience_layout = 0x7f080116;
    /**
     * limitPurchase and its numbered forms run 0x7f080117 to 0x7f08011a. limit_sale_price_tv
     * follows at 0x7f08011b because, after "limit", the capital 'P' (0x50) sorts below '_' (0x5F).
     */
    public static final int limitPurchase = 0x7f080117;
    public static final int limitPurchase1 = 0x7f080118;
    public static final int limitPurchase2 = 0x7f080119;
    public static final int limitPurchase3 = 0x7f08011a;
    public static final int limit_sale_price_tv = 0x7f08011b;
    public static final int line = 0x7f08011c;
    public static final int line1 = 0x7f08011d;
    public static final int line2 = 0x7f08011e;
    public static final int line3 = 0x7f08011f;
    public static final int line_bottom = 0x7f080120;
    public static final int line_space = 0x7f080121;
    public static final int line_space2 = 0x7f080122;
    public static final int listMode = 0x7f080123;
    public static final int list_item = 0x7f080124;
    public static final int list_product = 0x7f080125;
    public static final int ll = 0x7f080126;
    public static final int location_enter_iv = 0x7f080127;
    public static final int location_iv = 0x7f080128;
    public static final int location_tv = 0x7f080129;
    public static final int login = 0x7f08012a;
    public static final int login_after = 0x7f08012b;
    public static final int login_by_code = 0x7f08012c;
    public static final int login_text = 0x7f08012d;
    public static final int logo = 0x7f08012e;
    /**
     * Converting a value to its position means reading the low 16 bits. main is 0x7f08012f, and
     * 0x12f = 256 + 32 + 15 = 303, so main is at zero-based index 303 in the table.
     */
    public static final int main = 0x7f08012f;
    public static final int make_order_tv = 0x7f080130;
    public static final int manager_recyclerview = 0x7f080131;
    public static final int manager_title = 0x7f080132;
    public static final int manager_tv = 0x7f080133;
    public static final int manjian_iv = 0x7f080134;
    public static final int masked = 0x7f080135;
    public static final int matrix = 0x7f080136;
    public static final int media_actions = 0x7f080137;
    public static final int member_recyclerview = 0x7f080138;
    public static final int member_tv = 0x7f080139;
    public static final int message = 0x7f08013a;
    public static final int middle = 0x7f08013b;
    public static final int mini = 0x7f08013c;
    public static final int more_tv = 0x7f08013d;
    public static final int msg = 0x7f08013e;
    public static final int multiply = 0x7f08013f;
    public static final int my_ticket_tv = 0x7f080140;
    public static final int mygridview = 0x7f080141;
    public static final int myorder = 0x7f080142;
    public static final int name_et = 0x7f080143;
    public static final int name_tv = 0x7f080144;
    public static final int navigation_classy_ll = 0x7f080145;
    public static final int navigation_header_container = 0x7f080146;
    public static final int navigation_home_ll = 0x7f080147;
    public static final int navigation_me_ll = 0x7f080148;
    public static final int navigation_shoppingcart_ll = 0x7f080149;
    public static final int net_error_iv = 0x7f08014a;
    public static final int net_error_remind_tv = 0x7f08014b;
    public static final int net_error_tv = 0x7f08014c;
    public static final int never = 0x7f08014d;
    public static final int new_phone_remind_tv = 0x7f08014e;
    public static final int next_bt = 0x7f08014f;
    public static final int no_more_remind = 0x7f080150;
    public static final int none = 0x7f080151;
    public static final int normal = 0x7f080152;
    public static final int notification_background = 0x7f080153;
    public static final int notification_main_column = 0x7f080154;
    public static final int notification_main_column_container = 0x7f080155;
    /**
     * numIndicator (0x7f080156) and numIndicatorInside come before number (0x7f080158). After
     * "num", the capital 'I' (0x49) ranks below the lowercase 'b' (0x62), even though a case-blind
     * order would put number first.
     */
    public static final int numIndicator = 0x7f080156;
    public static final int numIndicatorInside = 0x7f080157;
    public static final int number = 0x7f080158;
    public static final int number_et = 0x7f080159;
    public static final int number_layout = 0x7f08015a;
    public static final int ok = 0x7f08015b;
    public static final int on_begin_rb = 0x7f08015c;
    public static final int operation = 0x7f08015d;
    public static final int orderText = 0x7f08015e;
    public static final int order_confirm_bt = 0x7f08015f;
    public static final int order_discount_tag_tv = 0x7f080160;
    public static final int order_discount_tv = 0x7f080161;
    public static final int order_item_layout = 0x7f080162;
    public static final int order_layout = 0x7f080163;
    public static final int order_operation_bt = 0x7f080164;
    public static final int order_other_tag_tv = 0x7f080165;
    public static final int order_other_tv = 0x7f080166;
    public static final int order_pay_info_layout = 0x7f080167;
    public static final int order_pay_info_tv = 0x7f080168;
    public static final int order_pay_tag_tv = 0x7f080169;
    public static final int order_pay_tv = 0x7f08016a;
    public static final int order_real_pay_tag_tv = 0x7f08016b;
    public static final int order_real_pay_tv = 0x7f08016c;
    public static final int order_recycler_view = 0x7f08016d;
    public static final int order_remind_tv = 0x7f08016e;
    public static final int order_sn_layout = 0x7f08016f;
    public static final int order_sn_tv = 0x7f080170;
    public static final int order_status_ll = 0x7f080171;
    public static final int order_status_tv = 0x7f080172;
    public static final int order_subtract_tag_tv = 0x7f080173;
    public static final int order_subtract_tv = 0x7f080174;
    public static final int order_time_tv = 0x7f080175;
    public static final int order_tv = 0x7f080176;
    public static final int out_layout = 0x7f080177;
    public static final int out_of_date_rb = 0x7f080178;
    public static final int packed = 0x7f080179;
    public static final int parallax = 0x7f08017a;
    public static final int parent = 0x7f08017b;
    public static final int parentPanel = 0x7f08017c;
    public static final int parentView = 0x7f08017d;
    public static final int parent_matrix = 0x7f08017e;
    public static final int pay_amout_tv = 0x7f08017f;
    public static final int pay_layout = 0x7f080180;
    public static final int pay_result_iv = 0x7f080181;
    public static final int pay_result_tv = 0x7f080182;
    public static final int pay_type_icon_iv = 0x7f080183;
    public static final int pay_type_layout = 0x7f080184;
    public static final int pay_type_name_tv = 0x7f080185;
    public static final int pay_type_recyclerview = 0x7f080186;
    public static final int pay_type_tv = 0x7f080187;
    public static final int pb_loading = 0x7f080188;
    public static final int percent = 0x7f080189;
    public static final int phone_et = 0x7f08018a;
    public static final int photo_layout = 0x7f08018b;
    public static final int pin = 0x7f08018c;
    public static final int platform_tag_tv = 0x7f08018d;
    public static final int pop_out_layout = 0x7f08018e;
    public static final int pop_sort_rg = 0x7f08018f;
    public static final int price_asc_rb = 0x7f080190;
    public static final int price_desc_rb = 0x7f080191;
    public static final int price_layout = 0x7f080192;
    /**
     * price_layout1 to price_layout3 take 0x7f080193 to 0x7f080195, after price_layout at
     * 0x7f080192. price_ll closes the group at 0x7f080196 because, after "price_l", 'a' ranks
     * below 'l'.
     */
    public static final int price_layout1 = 0x7f080193;
    public static final int price_layout2 = 0x7f080194;
    public static final int price_layout3 = 0x7f080195;
    public static final int price_ll = 0x7f080196;
    public static final int produce_introduce = 0x7f080197;
    public static final int produce_price_quantity = 0x7f080198;
    public static final int product_data_supplier = 0x7f080199;
    public static final int product_detail_banner = 0x7f08019a;
    public static final int product_dispatchingfee = 0x7f08019b;
    public static final int product_fanquan = 0x7f08019c;
    public static final int product_fullname = 0x7f08019d;
    /**
     * product_gridview1 to product_gridview3 run 0x7f08019e to 0x7f0801a0. Unlike the other
     * numbered runs, this one has no unsuffixed product_gridview, so the run starts directly at
     * the digit 1.
     */
    public static final int product_gridview1 = 0x7f08019e;
    public static final int product_gridview2 = 0x7f08019f;
    public static final int product_gridview3 = 0x7f0801a0;
    public static final int product_list = 0x7f0801a1;
    public static final int product_origin_price = 0x7f0801a2;
    public static final int product_price = 0x7f0801a3;
    public static final int product_promotion = 0x7f0801a4;
    public static final int product_provider = 0x7f0801a5;
    public static final int product_purchasing_but = 0x7f0801a6;
    public static final int product_quanfanbei = 0x7f0801a7;
    public static final int product_quantity = 0x7f0801a8;
    public static final int product_remaker = 0x7f0801a9;
    public static final int product_remaker_content = 0x7f0801aa;
    public static final int product_search_filter = 0x7f0801ab;
    public static final int product_search_price = 0x7f0801ac;
    public static final int product_search_sales = 0x7f0801ad;
    public static final int product_share = 0x7f0801ae;
    public static final int product_shippingfee = 0x7f0801af;
    public static final int product_specifications = 0x7f0801b0;
    public static final int product_supplier = 0x7f0801b1;
    public static final int product_supplier_but = 0x7f0801b2;
    public static final int product_time = 0x7f0801b3;
    public static final int product_time_ = 0x7f0801b4;
    public static final int product_type = 0x7f0801b5;
    public static final int product_unit = 0x7f0801b6;
    public static final int product_view_dixian = 0x7f0801b7;
    public static final int product_xianzhi = 0x7f0801b8;
    /**
     * producticon (0x7f0801b9) and productinfo sort after every product_ name. After "product",
     * 'i' (0x69) ranks above '_' (0x5F). Their numbered forms fill 0x7f0801ba to 0x7f0801c0 in two
     * back-to-back runs of four.
     */
    public static final int producticon = 0x7f0801b9;
    public static final int producticon1 = 0x7f0801ba;
    public static final int producticon2 = 0x7f0801bb;
    public static final int producticon3 = 0x7f0801bc;
    public static final int productinfo = 0x7f0801bd;
    public static final int productinfo1 = 0x7f0801be;
    public static final int productinfo2 = 0x7f0801bf;
    public static final int productinfo3 = 0x7f0801c0;
    public static final int profit_ticket_tv = 0x7f0801c1;
    public static final int progress_circular = 0x7f0801c2;
    public static final int progress_horizontal = 0x7f0801c3;
    public static final int progress_text = 0x7f0801c4;
    /**
     * progressbar through progressbar3 take 0x7f0801c5 to 0x7f0801c8, and progressbar_layout
     * follows at 0x7f0801c9. Digits (0x31 to 0x33) all sort below the underscore.
     */
    public static final int progressbar = 0x7f0801c5;
    public static final int progressbar1 = 0x7f0801c6;
    public static final int progressbar2 = 0x7f0801c7;
    public static final int progressbar3 = 0x7f0801c8;
    public static final int progressbar_layout = 0x7f0801c9;
    public static final int province_tv = 0x7f0801ca;
    public static final int provinces_city = 0x7f0801cb;
    public static final int pullOut = 0x7f0801cc;
    public static final int qiding_layout = 0x7f0801cd;
    public static final int qr_iv = 0x7f0801ce;
    public static final int radio = 0x7f0801cf;
    public static final int radio_group = 0x7f0801d0;
    public static final int re = 0x7f0801d1;
    public static final int re_img = 0x7f0801d2;
    public static final int re_list = 0x7f0801d3;
    public static final int real_total_tv = 0x7f0801d4;
    public static final int recent_search = 0x7f0801d5;
    public static final int reciever_address_tv = 0x7f0801d6;
    public static final int reciever_tv = 0x7f0801d7;
    /**
     * recyclerView (0x7f0801d8) and recyclerview (0x7f0801d9) differ only in the case of one
     * letter. Java identifiers are case-sensitive, so they are distinct fields with distinct
     * values. The uppercase form comes first because 'V' is 0x56 and 'v' is 0x76.
     */
    public static final int recyclerView = 0x7f0801d8;
    public static final int recyclerview = 0x7f0801d9;
    public static final int recyclerview_goods = 0x7f0801da;
    public static final int recyclerview_most_search = 0x7f0801db;
    public static final int recyclerview_recent_search = 0x7f0801dc;
    public static final int refresh = 0x7f0801dd;
    public static final int register = 0x7f0801de;
    public static final int register_bt = 0x7f0801df;
    public static final int remind = 0x7f0801e0;
    public static final int remind1_tv = 0x7f0801e1;
    public static final int remind2_tv = 0x7f0801e2;
    public static final int remind_ll = 0x7f0801e3;
    public static final int remind_tv = 0x7f0801e4;
    public static final int reset = 0x7f0801e5;
    public static final int reset_tv = 0x7f0801e6;
    public static final int right = 0x7f0801e7;
    public static final int right_icon = 0x7f0801e8;
    public static final int right_side = 0x7f0801e9;
    public static final int root = 0x7f0801ea;
    public static final int rule_tv = 0x7f0801eb;
    public static final int rv = 0x7f0801ec;
    public static final int sale_rank_rb = 0x7f0801ed;
    public static final int save_image_matrix = 0x7f0801ee;
    public static final int save_non_transition_alpha = 0x7f0801ef;
    public static final int save_scale_type = 0x7f0801f0;
    public static final int save_tv = 0x7f0801f1;
    public static final int scavenging_caching = 0x7f0801f2;
    public static final int screen = 0x7f0801f3;
    public static final int scroll = 0x7f0801f4;
    public static final int scrollIndicatorDown = 0x7f0801f5;
    public static final int scrollIndicatorUp = 0x7f0801f6;
    /**
     * scrollView (0x7f0801f7), scrollable (0x7f0801f8) and scrollview (0x7f0801f9) show case
     * sorting at work. 'V' (0x56) < 'a' (0x61) < 'v' (0x76), so a differently spelled name lands
     * between the two case variants.
     */
    public static final int scrollView = 0x7f0801f7;
    public static final int scrollable = 0x7f0801f8;
    public static final int scrollview = 0x7f0801f9;
    public static final int search_badge = 0x7f0801fa;
    public static final int search_bar = 0x7f0801fb;
    public static final int search_button = 0x7f0801fc;
    public static final int search_close_btn = 0x7f0801fd;
    public static final int search_edit = 0x7f0801fe;
    public static final int search_edit_frame = 0x7f0801ff;
    public static final int search_et = 0x7f080200;
    public static final int search_filter = 0x7f080201;
    public static final int search_go_btn = 0x7f080202;
    public static final int search_layout = 0x7f080203;
    public static final int search_mag_icon = 0x7f080204;
    public static final int search_plate = 0x7f080205;
    public static final int search_src_text = 0x7f080206;
    public static final int search_voice_btn = 0x7f080207;
    public static final int searchicon = 0x7f080208;
    public static final int second_ll = 0x7f080209;
    public static final int second_recyclerview = 0x7f08020a;
    public static final int second_tag_tv = 0x7f08020b;
    public static final int second_tv = 0x7f08020c;
    public static final int select_dialog_listview = 0x7f08020d;
    public static final int select_from_gallery = 0x7f08020e;
    public static final int select_ticket_tv = 0x7f08020f;
    public static final int selector_tv = 0x7f080210;
    public static final int server_tv = 0x7f080211;
    public static final int set_msg = 0x7f080212;
    public static final int setting = 0x7f080213;
    public static final int settle_tv = 0x7f080214;
    public static final int share_ib = 0x7f080215;
    public static final int shop_all_cb = 0x7f080216;
    public static final int shop_header = 0x7f080217;
    public static final int shop_icon = 0x7f080218;
    public static final int shop_name_et = 0x7f080219;
    public static final int shop_name_layout = 0x7f08021a;
    public static final int shop_name_tv = 0x7f08021b;
    public static final int shopkeeper_name_et = 0x7f08021c;
    public static final int shopname = 0x7f08021d;
    public static final int shopnumber = 0x7f08021e;
    public static final int shopping_cart = 0x7f08021f;
    public static final int shopping_ib = 0x7f080220;
    public static final int shopping_ll = 0x7f080221;
    public static final int shopping_rl = 0x7f080222;
    public static final int shoppingcart_goods_count_tv = 0x7f080223;
    public static final int shortcut = 0x7f080224;
    public static final int showCustom = 0x7f080225;
    public static final int showHome = 0x7f080226;
    public static final int showTitle = 0x7f080227;
    /**
     * showgroup is 0x7f080228 and showgroup_ is 0x7f080229. The trailing underscore makes a
     * separate constant with its own value, placed right after the shorter name by the prefix
     * rule.
     */
    public static final int showgroup = 0x7f080228;
    public static final int showgroup_ = 0x7f080229;
    public static final int smallLabel = 0x7f08022a;
    public static final int sms_code_et = 0x7f08022b;
    public static final int sms_et = 0x7f08022c;
    public static final int sms_layout = 0x7f08022d;
    public static final int snackbar_action = 0x7f08022e;
    public static final int snackbar_text = 0x7f08022f;
    public static final int snap = 0x7f080230;
    public static final int spacer = 0x7f080231;
    public static final int split_action_bar = 0x7f080232;
    public static final int spread = 0x7f080233;
    public static final int spread_inside = 0x7f080234;
    public static final int src_atop = 0x7f080235;
    public static final int src_in = 0x7f080236;
    public static final int src_over = 0x7f080237;
    public static final int standard = 0x7f080238;
    public static final int start = 0x7f080239;
    public static final int status_bar_latest_event_content = 0x7f08023a;
    public static final int street_tv = 0x7f08023b;
    public static final int submenuarrow = 0x7f08023c;
    public static final int submit = 0x7f08023d;
    public static final int submit_area = 0x7f08023e;
    public static final int submit_loading = 0x7f08023f;
    public static final int submit_order_bt = 0x7f080240;
    public static final int submit_tx = 0x7f080241;
    public static final int subtitle = 0x7f080242;
    public static final int supplier_gridview = 0x7f080243;
    public static final int supplier_layout = 0x7f080244;
    public static final int supplier_name = 0x7f080245;
    public static final int supplier_total_tv = 0x7f080246;
    public static final int supplier_tv = 0x7f080247;
    public static final int swipe_layout = 0x7f080248;
    public static final int switch_model_ib = 0x7f080249;
    public static final int switchtologin = 0x7f08024a;
    public static final int switchtologin2 = 0x7f08024b;
    public static final int tabMode = 0x7f08024c;
    public static final int tab_layout = 0x7f08024d;
    public static final int tag = 0x7f08024e;
    public static final int tag_layout = 0x7f08024f;
    public static final int tag_transition_group = 0x7f080250;
    public static final int takepic = 0x7f080251;
    /**
     * The text family shows three character classes in order. Digits come first (text1, text2 at
     * 0x7f080253 to 0x7f080254), then capitals (textSpacerNoButtons at 0x7f080255), then the
     * underscore (text_input_password_toggle at 0x7f080257). Lowercase continuations come last
     * (textinput_counter at 0x7f080259).
     */
    public static final int text = 0x7f080252;
    public static final int text1 = 0x7f080253;
    public static final int text2 = 0x7f080254;
    public static final int textSpacerNoButtons = 0x7f080255;
    public static final int textSpacerNoTitle = 0x7f080256;
    public static final int text_input_password_toggle = 0x7f080257;
    public static final int text_tip = 0x7f080258;
    public static final int textinput_counter = 0x7f080259;
    public static final int textinput_error = 0x7f08025a;
    public static final int third_ll = 0x7f08025b;
    public static final int third_recyclerview = 0x7f08025c;
    public static final int third_tv = 0x7f08025d;
    /**
     * thrid_classify_rv comes after third_tv. At the third character, 'i' (0x69) ranks below 'r'
     * (0x72), so every "thi" name precedes it.
     */
    public static final int thrid_classify_rv = 0x7f08025e;
    public static final int ticket_layout = 0x7f08025f;
    public static final int ticket_limit_tv = 0x7f080260;
    public static final int ticket_limit_use_tv = 0x7f080261;
    public static final int ticket_price_layout = 0x7f080262;
    public static final int ticket_price_tv = 0x7f080263;
    public static final int ticket_status_iv = 0x7f080264;
    public static final int ticket_tag_tv = 0x7f080265;
    public static final int ticket_type_iv = 0x7f080266;
    public static final int time = 0x7f080267;
    public static final int time_down_layout = 0x7f080268;
    public static final int time_layout = 0x7f080269;
    public static final int time_tag_tv = 0x7f08026a;
    public static final int tip_layout = 0x7f08026b;
    public static final int tip_search = 0x7f08026c;
    public static final int tip_timer = 0x7f08026d;
    public static final int tip_tv = 0x7f08026e;
    public static final int tips = 0x7f08026f;
    public static final int tips_sub = 0x7f080270;
    /**
     * The title group runs title 0x7f080271, titleDividerNoCustom, titleView, title_ 0x7f080274,
     * then title_layout. 'D' (0x44) < 'V' (0x56) < '_' (0x5F) decides the order after the common
     * prefix.
     */
    public static final int title = 0x7f080271;
    public static final int titleDividerNoCustom = 0x7f080272;
    public static final int titleView = 0x7f080273;
    public static final int title_ = 0x7f080274;
    public static final int title_layout = 0x7f080275;
    public static final int title_ll = 0x7f080276;
    public static final int title_template = 0x7f080277;
    public static final int title_text = 0x7f080278;
    public static final int title_tv = 0x7f080279;
    public static final int toast_text = 0x7f08027a;
    public static final int tobacoo_no_et = 0x7f08027b;
    public static final int top = 0x7f08027c;
    public static final int topPanel = 0x7f08027d;
    public static final int top_bar_layout = 0x7f08027e;
    public static final int top_bar_right_ib = 0x7f08027f;
    public static final int top_searchlayout = 0x7f080280;
    public static final int toplayout = 0x7f080281;
    public static final int total_tv = 0x7f080282;
    public static final int touch_outside = 0x7f080283;
    public static final int transition_current_scene = 0x7f080284;
    public static final int transition_layout_save = 0x7f080285;
    public static final int transition_position = 0x7f080286;
    public static final int transition_scene_layoutid_cache = 0x7f080287;
    public static final int transition_transform = 0x7f080288;
    /**
     * tv_laoding (0x7f080289) precedes tx and txt. After 't', 'v' ranks below 'x', and txt follows
     * tx by the prefix rule.
     */
    public static final int tv_laoding = 0x7f080289;
    public static final int tx = 0x7f08028a;
    public static final int txt = 0x7f08028b;
    public static final int un_pay_rb = 0x7f08028c;
    public static final int un_post_rb = 0x7f08028d;
    public static final int un_recieve_rb = 0x7f08028e;
    public static final int un_used_bt = 0x7f08028f;
    public static final int uneffective_iv = 0x7f080290;
    public static final int uniform = 0x7f080291;
    public static final int unlogin_bt = 0x7f080292;
    public static final int unpaid_goods_count_tv = 0x7f080293;
    public static final int unpaid_iv = 0x7f080294;
    public static final int unpaid_ll = 0x7f080295;
    public static final int unpaid_rl = 0x7f080296;
    public static final int unsigned_goods_count_tv = 0x7f080297;
    public static final int unsigned_iv = 0x7f080298;
    public static final int unsigned_ll = 0x7f080299;
    public static final int unsigned_rl = 0x7f08029a;
    public static final int up = 0x7f08029b;
    public static final int update_bt = 0x7f08029c;
    public static final int update_progressbar = 0x7f08029d;
    public static final int useLogo = 0x7f08029e;
    public static final int useable_ticket_tv = 0x7f08029f;
    public static final int used_rb = 0x7f0802a0;
    public static final int user_location_layout = 0x7f0802a1;
    public static final int v_line = 0x7f0802a2;
    public static final int verify_send_code = 0x7f0802a3;
    public static final int version_name = 0x7f0802a4;
    public static final int view_content = 0x7f0802a5;
    public static final int view_exlist1 = 0x7f0802a6;
    public static final int view_hover = 0x7f0802a7;
    public static final int view_layout = 0x7f0802a8;
    public static final int view_offset_helper = 0x7f0802a9;
    /**
     * view_pager (0x7f0802aa) and viewpager (0x7f0802ae) are different fields four values apart.
     * The underscore sorts below every lowercase letter, so view_red and view_title come before
     * viewgroup, and viewgroup comes before viewpager.
     */
    public static final int view_pager = 0x7f0802aa;
    public static final int view_red = 0x7f0802ab;
    public static final int view_title = 0x7f0802ac;
    public static final int viewgroup = 0x7f0802ad;
    public static final int viewpager = 0x7f0802ae;
    public static final int visible = 0x7f0802af;
    public static final int wait_sign_goods_count_tv = 0x7f0802b0;
    public static final int wait_sign_iv = 0x7f0802b1;
    public static final int wait_sign_ll = 0x7f0802b2;
    public static final int wait_sign_rl = 0x7f0802b3;
    public static final int webview = 0x7f0802b4;
    public static final int whole_view = 0x7f0802b5;
    public static final int withText = 0x7f0802b6;
    public static final int wrap = 0x7f0802b7;
    public static final int wrap_content = 0x7f0802b8;
    /**
     * Last entry: 0x2b9 = 512 + 176 + 9 = 697, so yuan is index 697 of 698, or 2131231417 in
     * decimal. Within the shared 0x7f08 prefix the low half could climb to 0xffff, which leaves
     * room for 64838 further values before the pattern would carry into the high 16 bits.
     */
    public static final int yuan = 0x7f0802b9;
}
