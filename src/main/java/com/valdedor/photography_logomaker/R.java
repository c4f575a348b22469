package com.valdedor.photography_logomaker;

public final class R {
    private R() {}

    public static final class array {
        public static final int androidcolors = 0x7f030000;

        private array() {}
    }

    public static final class color {
        public static final int AliceBlue = 0x7f060000;
        public static final int AntiqueWhite = 0x7f060001;
        public static final int Aqua = 0x7f060002;
        public static final int Aquamarine = 0x7f060003;
        public static final int Azure = 0x7f060004;
        public static final int Beige = 0x7f060005;
        public static final int Bisque = 0x7f060006;
        public static final int Black = 0x7f060007;
        public static final int BlanchedAlmond = 0x7f060008;
        public static final int Blue = 0x7f060009;
        public static final int BlueViolet = 0x7f06000a;
        public static final int Brown = 0x7f06000b;
        public static final int BurlyWood = 0x7f06000c;
        public static final int CadetBlue = 0x7f06000d;
        public static final int Chartreuse = 0x7f06000e;
        public static final int Chocolate = 0x7f06000f;
        public static final int Coral = 0x7f060010;
        public static final int CornflowerBlue = 0x7f060011;
        public static final int Cornsilk = 0x7f060012;
        public static final int Crimson = 0x7f060013;
        public static final int Cyan = 0x7f060014;
        public static final int DarkBlue = 0x7f060015;
        public static final int DarkCyan = 0x7f060016;
        public static final int DarkGoldenrod = 0x7f060017;
        public static final int DarkGray = 0x7f060018;
        public static final int DarkGreen = 0x7f060019;
        public static final int DarkKhaki = 0x7f06001a;
        public static final int DarkMagenta = 0x7f06001b;
        public static final int DarkOliveGreen = 0x7f06001c;
        public static final int DarkOrange = 0x7f06001d;
        public static final int DarkOrchid = 0x7f06001e;
        public static final int DarkRed = 0x7f06001f;
        public static final int DarkSalmon = 0x7f060020;
        public static final int DarkSeaGreen = 0x7f060021;
        public static final int DarkSlateBlue = 0x7f060022;
        public static final int DarkSlateGray = 0x7f060023;
        public static final int DarkTurquoise = 0x7f060024;
        public static final int DarkViolet = 0x7f060025;
        public static final int DeepPink = 0x7f060026;
        public static final int DeepSkyBlue = 0x7f060027;
        public static final int DimGray = 0x7f060028;
        public static final int DodgerBlue = 0x7f060029;
        public static final int FireBrick = 0x7f06002a;
        public static final int FloralWhite = 0x7f06002b;
        public static final int ForestGreen = 0x7f06002c;
        public static final int Fuchsia = 0x7f06002d;
        public static final int Gainsboro = 0x7f06002e;
        public static final int GhostWhite = 0x7f06002f;
        public static final int Gold = 0x7f060030;
        public static final int Goldenrod = 0x7f060031;
        public static final int Gray = 0x7f060032;
        public static final int Green = 0x7f060033;
        public static final int GreenYellow = 0x7f060034;
        public static final int Honeydew = 0x7f060035;
        public static final int HotPink = 0x7f060036;
        public static final int IndianRed = 0x7f060037;
        public static final int Indigo = 0x7f060038;
        public static final int Ivory = 0x7f060039;
        public static final int Khaki = 0x7f06003a;
        public static final int Lavender = 0x7f06003b;
        public static final int LavenderBlush = 0x7f06003c;
        public static final int LawnGreen = 0x7f06003d;
        public static final int LemonChiffon = 0x7f06003e;
        public static final int LightBlue = 0x7f06003f;
        public static final int LightCoral = 0x7f060040;
        public static final int LightCyan = 0x7f060041;
        public static final int LightGoldenrodYellow = 0x7f060042;
        public static final int LightGreen = 0x7f060043;
        public static final int LightGrey = 0x7f060044;
        public static final int LightPink = 0x7f060045;
        public static final int LightSalmon = 0x7f060046;
        public static final int LightSeaGreen = 0x7f060047;
        public static final int LightSkyBlue = 0x7f060048;
        public static final int LightSlateGray = 0x7f060049;
        public static final int LightSteelBlue = 0x7f06004a;
        public static final int LightYellow = 0x7f06004b;
        public static final int Lime = 0x7f06004c;
        public static final int LimeGreen = 0x7f06004d;
        public static final int Linen = 0x7f06004e;
        public static final int Magenta = 0x7f06004f;
        public static final int Maroon = 0x7f060050;
        public static final int MediumAquamarine = 0x7f060051;
        public static final int MediumBlue = 0x7f060052;
        public static final int MediumOrchid = 0x7f060053;
        public static final int MediumPurple = 0x7f060054;
        public static final int MediumSeaGreen = 0x7f060055;
        public static final int MediumSlateBlue = 0x7f060056;
        public static final int MediumSpringGreen = 0x7f060057;
        public static final int MediumTurquoise = 0x7f060058;
        public static final int MediumVioletRed = 0x7f060059;
        public static final int MidnightBlue = 0x7f06005a;
        public static final int MintCream = 0x7f06005b;
        public static final int MistyRose = 0x7f06005c;
        public static final int Moccasin = 0x7f06005d;
        public static final int NavajoWhite = 0x7f06005e;
        public static final int Navy = 0x7f06005f;
        public static final int OldLace = 0x7f060060;
        public static final int Olive = 0x7f060061;
        public static final int OliveDrab = 0x7f060062;
        public static final int Orange = 0x7f060063;
        public static final int OrangeRed = 0x7f060064;
        public static final int Orchid = 0x7f060065;
        public static final int PaleGoldenrod = 0x7f060066;
        public static final int PaleGreen = 0x7f060067;
        public static final int PaleTurquoise = 0x7f060068;
        public static final int PaleVioletRed = 0x7f060069;
        public static final int PapayaWhip = 0x7f06006a;
        public static final int PeachPuff = 0x7f06006b;
        public static final int Peru = 0x7f06006c;
        public static final int Pink = 0x7f06006d;
        public static final int Plum = 0x7f06006e;
        public static final int PowderBlue = 0x7f06006f;
        public static final int Purple = 0x7f060070;
        public static final int Red = 0x7f060071;
        public static final int RosyBrown = 0x7f060072;
        public static final int RoyalBlue = 0x7f060073;
        public static final int SaddleBrown = 0x7f060074;
        public static final int Salmon = 0x7f060075;
        public static final int SandyBrown = 0x7f060076;
        public static final int SeaGreen = 0x7f060077;
        public static final int Seashell = 0x7f060078;
        public static final int Sienna = 0x7f060079;
        public static final int Silver = 0x7f06007a;
        public static final int SkyBlue = 0x7f06007b;
        public static final int SlateBlue = 0x7f06007c;
        public static final int SlateGray = 0x7f06007d;
        public static final int Snow = 0x7f06007e;
        public static final int SpringGreen = 0x7f06007f;
        public static final int SteelBlue = 0x7f060080;
        public static final int Tan = 0x7f060081;
        public static final int Teal = 0x7f060082;
        public static final int Thistle = 0x7f060083;
        public static final int Tomato = 0x7f060084;
        public static final int Turquoise = 0x7f060085;
        public static final int Violet = 0x7f060086;
        public static final int Wheat = 0x7f060087;
        public static final int White = 0x7f060088;
        public static final int WhiteSmoke = 0x7f060089;
        public static final int Yellow = 0x7f06008a;
        public static final int YellowGreen = 0x7f06008b;
        public static final int black = 0x7f0600c2;
        public static final int blue = 0x7f0600c3;
        public static final int cate_item_select_color = 0x7f0600da;
        public static final int cate_item_unselect_color = 0x7f0600db;
        public static final int cate_text_select_color = 0x7f0600dc;
        public static final int cate_text_unselect_color = 0x7f0600dd;
        public static final int color1 = 0x7f0600de;
        public static final int color10 = 0x7f0600df;
        public static final int color11 = 0x7f0600e0;
        public static final int color12 = 0x7f0600e1;
        public static final int color13 = 0x7f0600e2;
        public static final int color14 = 0x7f0600e3;
        public static final int color15 = 0x7f0600e4;
        public static final int color16 = 0x7f0600e5;
        public static final int color17 = 0x7f0600e6;
        public static final int color18 = 0x7f0600e7;
        public static final int color19 = 0x7f0600e8;
        public static final int color2 = 0x7f0600e9;
        public static final int color20 = 0x7f0600ea;
        public static final int color21 = 0x7f0600eb;
        public static final int color22 = 0x7f0600ec;
        public static final int color23 = 0x7f0600ed;
        public static final int color24 = 0x7f0600ee;
        public static final int color25 = 0x7f0600ef;
        public static final int color26 = 0x7f0600f0;
        public static final int color27 = 0x7f0600f1;
        public static final int color28 = 0x7f0600f2;
        public static final int color29 = 0x7f0600f3;
        public static final int color3 = 0x7f0600f4;
        public static final int color30 = 0x7f0600f5;
        public static final int color31 = 0x7f0600f6;
        public static final int color32 = 0x7f0600f7;
        public static final int color33 = 0x7f0600f8;
        public static final int color34 = 0x7f0600f9;
        public static final int color35 = 0x7f0600fa;
        public static final int color36 = 0x7f0600fb;
        public static final int color37 = 0x7f0600fc;
        public static final int color38 = 0x7f0600fd;
        public static final int color39 = 0x7f0600fe;
        public static final int color4 = 0x7f0600ff;
        public static final int color40 = 0x7f060100;
        public static final int color41 = 0x7f060101;
        public static final int color42 = 0x7f060102;
        public static final int color43 = 0x7f060103;
        public static final int color44 = 0x7f060104;
        public static final int color45 = 0x7f060105;
        public static final int color46 = 0x7f060106;
        public static final int color47 = 0x7f060107;
        public static final int color48 = 0x7f060108;
        public static final int color49 = 0x7f060109;
        public static final int color5 = 0x7f06010a;
        public static final int color50 = 0x7f06010b;
        public static final int color51 = 0x7f06010c;
        public static final int color52 = 0x7f06010d;
        public static final int color53 = 0x7f06010e;
        public static final int color54 = 0x7f06010f;
        public static final int color55 = 0x7f060110;
        public static final int color56 = 0x7f060111;
        public static final int color57 = 0x7f060112;
        public static final int color58 = 0x7f060113;
        public static final int color59 = 0x7f060114;
        public static final int color6 = 0x7f060115;
        public static final int color60 = 0x7f060116;
        public static final int color61 = 0x7f060117;
        public static final int color62 = 0x7f060118;
        public static final int color63 = 0x7f060119;
        public static final int color64 = 0x7f06011a;
        public static final int color65 = 0x7f06011b;
        public static final int color66 = 0x7f06011c;
        public static final int color67 = 0x7f06011d;
        public static final int color68 = 0x7f06011e;
        public static final int color69 = 0x7f06011f;
        public static final int color7 = 0x7f060120;
        public static final int color70 = 0x7f060121;
        public static final int color71 = 0x7f060122;
        public static final int color72 = 0x7f060123;
        public static final int color73 = 0x7f060124;
        public static final int color74 = 0x7f060125;
        public static final int color75 = 0x7f060126;
        public static final int color76 = 0x7f060127;
        public static final int color77 = 0x7f060128;
        public static final int color78 = 0x7f060129;
        public static final int color79 = 0x7f06012a;
        public static final int color8 = 0x7f06012b;
        public static final int color80 = 0x7f06012c;
        public static final int color81 = 0x7f06012d;
        public static final int color82 = 0x7f06012e;
        public static final int color9 = 0x7f06012f;
        public static final int colorAccent = 0x7f060130;
        public static final int colorPrimary = 0x7f060131;
        public static final int colorPrimaryDark = 0x7f060132;
        public static final int darkblue = 0x7f06013e;
        public static final int darkgreen = 0x7f06013f;
        public static final int darkorange = 0x7f060140;
        public static final int darkpurple = 0x7f060141;
        public static final int darkred = 0x7f060142;
        public static final int defult_blue = 0x7f060143;
        public static final int for_color = 0x7f060170;
        public static final int green = 0x7f060173;
        public static final int item_select_color = 0x7f060176;
        public static final int item_unselect_color = 0x7f060177;
        public static final int liteWhite = 0x7f060178;
        public static final int logos_tint_color = 0x7f060179;
        public static final int orange = 0x7f0604b5;
        public static final int purple = 0x7f0604be;
        public static final int purple_200 = 0x7f0604bf;
        public static final int purple_500 = 0x7f0604c0;
        public static final int purple_700 = 0x7f0604c1;
        public static final int red = 0x7f0604c2;
        public static final int seekbar_theme_color = 0x7f0604c9;
        public static final int sticker_border_color = 0x7f0604ca;
        public static final int tabs_bg_color = 0x7f0604d1;
        public static final int teal_200 = 0x7f0604d2;
        public static final int teal_700 = 0x7f0604d3;
        public static final int text_select_color = 0x7f0604d4;
        public static final int text_unselect_color = 0x7f0604d5;
        public static final int theme_cards_color = 0x7f0604d6;
        public static final int white = 0x7f0604d9;

        private color() {}
    }

    public static final class dimen {
        public static final int banner_height = 0x7f0702ee;

        private dimen() {}
    }

    public static final class drawable {
        public static final int baseline_cancel_24 = 0x7f0800b9;
        public static final int baseline_text_fields_24 = 0x7f0800ba;
        public static final int baseline_text_rotation_none_24 = 0x7f0800bb;
        public static final int border_btn = 0x7f0800bc;
        public static final int border_native = 0x7f0800bd;
        public static final int dialog_shape = 0x7f0800de;
        public static final int gnt_outline_shape = 0x7f0800df;
        public static final int gnt_rounded_corners_shape = 0x7f0800e0;
        public static final int gradionts = 0x7f0800e3;
        public static final int ic_abstract_images = 0x7f0800e4;
        public static final int ic_ad_icon = 0x7f0800e5;
        public static final int ic_add_text = 0x7f0800e6;
        public static final int ic_background = 0x7f0800e8;
        public static final int ic_backgrounds_items = 0x7f0800e9;
        public static final int ic_badge_images = 0x7f0800ea;
        public static final int ic_baseline_account_circle_24 = 0x7f0800eb;
        public static final int ic_baseline_add_box_24 = 0x7f0800ec;
        public static final int ic_baseline_add_photo_alternate_24 = 0x7f0800ed;
        public static final int ic_baseline_arrow_back_24 = 0x7f0800ee;
        public static final int ic_baseline_arrow_forward_24 = 0x7f0800ef;
        public static final int ic_baseline_cancel_presentation_24 = 0x7f0800f0;
        public static final int ic_baseline_colorize_24 = 0x7f0800f1;
        public static final int ic_baseline_create_24 = 0x7f0800f2;
        public static final int ic_baseline_elevevation_24 = 0x7f0800f3;
        public static final int ic_baseline_format_bold_24 = 0x7f0800f5;
        public static final int ic_baseline_format_italic_24 = 0x7f0800f6;
        public static final int ic_baseline_format_spacing = 0x7f0800f7;
        public static final int ic_baseline_format_strikethrough_24 = 0x7f0800f8;
        public static final int ic_baseline_format_underlined_24 = 0x7f0800f9;
        public static final int ic_baseline_gradient_24 = 0x7f0800fa;
        public static final int ic_baseline_more_24 = 0x7f0800fb;
        public static final int ic_baseline_opacity_24 = 0x7f0800fc;
        public static final int ic_baseline_policy_24 = 0x7f0800fd;
        public static final int ic_baseline_question_mark_24 = 0x7f0800fe;
        public static final int ic_baseline_rotation = 0x7f080100;
        public static final int ic_baseline_roundtext = 0x7f080101;
        public static final int ic_baseline_save_24 = 0x7f080102;
        public static final int ic_baseline_shadow = 0x7f080103;
        public static final int ic_baseline_share_24 = 0x7f080104;
        public static final int ic_baseline_star_rate_24 = 0x7f080105;
        public static final int ic_baseline_stroke = 0x7f080106;
        public static final int ic_baseline_text_increase_24 = 0x7f080107;
        public static final int ic_business_images = 0x7f080108;
        public static final int ic_create = 0x7f080111;
        public static final int ic_decoration_images = 0x7f080112;
        public static final int ic_esport_images = 0x7f080113;
        public static final int ic_gallery = 0x7f080116;
        public static final int ic_gaming_images = 0x7f080117;
        public static final int ic_gradient_images = 0x7f080118;
        public static final int ic_icon = 0x7f080119;
        public static final int ic_launcher_background = 0x7f08011b;
        public static final int ic_launcher_foreground = 0x7f08011c;
        public static final int ic_line_images = 0x7f08011d;
        public static final int ic_logo_art = 0x7f08011e;
        public static final int ic_logo_images = 0x7f08011f;
        public static final int ic_logo_online = 0x7f080120;
        public static final int ic_more = 0x7f080124;
        public static final int ic_rate_image = 0x7f08012a;
        public static final int ic_rate_star = 0x7f08012b;
        public static final int ic_saved = 0x7f08012c;
        public static final int ic_shapes_images = 0x7f08012e;
        public static final int ic_share = 0x7f08012f;
        public static final int ic_text_items = 0x7f080130;
        public static final int ic_texture_images = 0x7f080131;
        public static final int ic_title = 0x7f080132;
        public static final int ic_transparent_backgrounds = 0x7f080133;
        public static final int press_effect = 0x7f08017f;
        public static final int rounded_black_bg = 0x7f080180;
        public static final int shape = 0x7f080181;

        private drawable() {}
    }

    public static final class id {
        public static final int above_layout = 0x7f090013;
        public static final int abstract_backgrounds = 0x7f090014;
        public static final int action_art = 0x7f09003a;
        public static final int action_bg = 0x7f090042;
        public static final int action_gellary = 0x7f090046;
        public static final int action_save = 0x7f09004d;
        public static final int action_text = 0x7f09004f;
        public static final int adContainerf = 0x7f090052;
        public static final int adContainerl = 0x7f090053;
        public static final int ad_advertiser = 0x7f090054;
        public static final int ad_app_icon = 0x7f090055;
        public static final int ad_body = 0x7f090056;
        public static final int ad_call_to_action = 0x7f090057;
        public static final int ad_headline = 0x7f09005a;
        public static final int ad_media = 0x7f09005b;
        public static final int ad_notification_view = 0x7f09005c;
        public static final int ad_price = 0x7f09005e;
        public static final int ad_stars = 0x7f09005f;
        public static final int ad_store = 0x7f090060;
        public static final int ad_txt = 0x7f090061;
        public static final int addContainer = 0x7f090064;
        public static final int add_text = 0x7f090065;
        public static final int adtext = 0x7f090068;
        public static final int all_item_recyclerview = 0x7f09006e;
        public static final int banner_container = 0x7f090092;
        public static final int below_layout = 0x7f09009b;
        public static final int bg_setting_layout = 0x7f09009d;
        public static final int bg_sub_menu_layout = 0x7f09009e;
        public static final int bold_text = 0x7f0900a0;
        public static final int bottom_navigation = 0x7f0900a2;
        public static final int btnCancel = 0x7f0900ac;
        public static final int btnSave = 0x7f0900ad;
        public static final int btns = 0x7f0900ae;
        public static final int btnss = 0x7f0900af;
        public static final int cancel_image = 0x7f0900b4;
        public static final int canvas_bg = 0x7f0900b5;
        public static final int canvas_card = 0x7f0900b6;
        public static final int canvas_effect = 0x7f0900b7;
        public static final int canvas_layout = 0x7f0900b8;
        public static final int cardViewPerview = 0x7f0900b9;
        public static final int cards_layout = 0x7f0900ba;
        public static final int clear_bg = 0x7f0900c8;
        public static final int colorTextView = 0x7f0900cf;
        public static final int color_gradient_menu = 0x7f0900d0;
        public static final int color_select = 0x7f0900d1;
        public static final int color_selector_effect = 0x7f0900d2;
        public static final int color_selector_text = 0x7f0900d3;
        public static final int color_seletor = 0x7f0900d4;
        public static final int content = 0x7f0900d9;
        public static final int createNew = 0x7f0900e1;
        public static final int effectTransparent = 0x7f09010c;
        public static final int effect_sub_menu_layout = 0x7f09010d;
        public static final int emptyListLay = 0x7f090111;
        public static final int exit_button = 0x7f090119;
        public static final int fl_adplaceholder = 0x7f090127;
        public static final int fonts_Choose = 0x7f09012a;
        public static final int game_templates = 0x7f09012f;
        public static final int grad_color_1 = 0x7f090138;
        public static final int grad_color_2 = 0x7f090139;
        public static final int grad_color_3 = 0x7f09013a;
        public static final int gradientChooser = 0x7f09013b;
        public static final int gradient_Backgronds = 0x7f09013c;
        public static final int gradient_effects_selector = 0x7f09013d;
        public static final int horizontalScrollView = 0x7f09014b;
        public static final int horizontalScrollView2 = 0x7f09014c;
        public static final int horizontalScrollView3 = 0x7f09014d;
        public static final int horizontalScrollView4 = 0x7f09014e;
        public static final int horizontalScrollView5 = 0x7f09014f;
        public static final int imageView = 0x7f090158;
        public static final int imageView2 = 0x7f090159;
        public static final int imageView3 = 0x7f09015a;
        public static final int imageView4 = 0x7f09015b;
        public static final int images_effects_selector = 0x7f09015d;
        public static final int img = 0x7f09015e;
        public static final int itelic_text = 0x7f090169;
        public static final int itemadded = 0x7f09016b;
        public static final int jpg_save_check = 0x7f09016c;
        public static final int letter_space = 0x7f090174;
        public static final int linearLayout = 0x7f090179;
        public static final int linearLayout1 = 0x7f09017a;
        public static final int linearLayout2 = 0x7f09017b;
        public static final int linearLayout3 = 0x7f09017c;
        public static final int linearLayout4 = 0x7f09017d;
        public static final int lockOverlay = 0x7f090181;
        public static final int logoCateLinLay = 0x7f090182;
        public static final int logo_art = 0x7f090183;
        public static final int logo_effects_gallery = 0x7f090184;
        public static final int logo_setting_layout = 0x7f090185;
        public static final int logo_sub_menu_layout = 0x7f090186;
        public static final int main = 0x7f090188;
        public static final int main_layout = 0x7f090189;
        public static final int more_items = 0x7f0901ac;
        public static final int more_items2 = 0x7f0901ad;
        public static final int nativeLinearLayout = 0x7f0901c9;
        public static final int opacity_bg = 0x7f0901ec;
        public static final int opacity_layout = 0x7f0901ed;
        public static final int opacity_logo = 0x7f0901ee;
        public static final int opacity_select = 0x7f0901ef;
        public static final int opacity_selector_effect = 0x7f0901f0;
        public static final int opacity_selector_text = 0x7f0901f1;
        public static final int opacity_text = 0x7f0901f2;
        public static final int patternsChooser = 0x7f090210;
        public static final int pdf_save_check = 0x7f090211;
        public static final int png_save_check = 0x7f090215;
        public static final int progressBar = 0x7f09021a;
        public static final int progressItem = 0x7f09021b;
        public static final int rate_Button = 0x7f09021f;
        public static final int rate_app_button = 0x7f090220;
        public static final int rate_app_layout = 0x7f090221;
        public static final int recFrame = 0x7f090222;
        public static final int recLayout = 0x7f090223;
        public static final int recyclerView = 0x7f090226;
        public static final int recyclerviewsavedlogos = 0x7f090227;
        public static final int relativeLayout = 0x7f090228;
        public static final int saveImagePreviewCancel = 0x7f090235;
        public static final int savedImageActionsLayout = 0x7f090238;
        public static final int savedImagePreview = 0x7f090239;
        public static final int shadow_color = 0x7f09024f;
        public static final int shadow_seek = 0x7f090250;
        public static final int shapes_art = 0x7f090251;
        public static final int shareButton = 0x7f090252;
        public static final int shareImage = 0x7f090253;
        public static final int sticker_View = 0x7f090279;
        public static final int strike_text = 0x7f09027c;
        public static final int stroke_color = 0x7f09027d;
        public static final int stroke_text = 0x7f09027e;
        public static final int sub_menu_layout = 0x7f09027f;
        public static final int template_view_layout = 0x7f090293;
        public static final int textLayout = 0x7f090297;
        public static final int textView = 0x7f09029c;
        public static final int textView4 = 0x7f09029d;
        public static final int text_recyclerView = 0x7f0902a1;
        public static final int text_setting_layout = 0x7f0902a2;
        public static final int text_sub_menu_layout = 0x7f0902a3;
        public static final int textdetail = 0x7f0902a4;
        public static final int texttitle = 0x7f0902ab;
        public static final int textureChooser = 0x7f0902ac;
        public static final int topBanner = 0x7f0902b3;
        public static final int tv = 0x7f0902c2;
        public static final int underline_text = 0x7f0902c4;
        public static final int v2 = 0x7f0902c9;
        public static final int watchAdText = 0x7f0902d5;
        public static final int webp_save_check = 0x7f0902d6;

        private id() {}
    }

    public static final class layout {
        public static final int activity_create = 0x7f0c001c;
        public static final int activity_main = 0x7f0c001d;
        public static final int activity_saved = 0x7f0c001e;
        public static final int activity_share = 0x7f0c001f;
        public static final int activtiy_preview = 0x7f0c0020;
        public static final int ad_unified = 0x7f0c0021;
        public static final int all_items_full_layout = 0x7f0c0023;
        public static final int banner_rec_wrapper = 0x7f0c0026;
        public static final int banner_wrapper_large = 0x7f0c0027;
        public static final int banner_wrapper_small = 0x7f0c0028;
        public static final int exit_dialog = 0x7f0c003d;
        public static final int font_layout = 0x7f0c003e;
        public static final int fragment_saved_logos = 0x7f0c003f;
        public static final int item_color = 0x7f0c0043;
        public static final int item_layout = 0x7f0c0044;
        public static final int item_layout_all = 0x7f0c0045;
        public static final int native_background_wrapper = 0x7f0c008c;
        public static final int native_wrapper = 0x7f0c008d;
        public static final int nativebanner = 0x7f0c008e;
        public static final int nativebannerlarge = 0x7f0c008f;
        public static final int nativerecyler = 0x7f0c0090;
        public static final int save_dialog_layout = 0x7f0c0098;
        public static final int saved_item = 0x7f0c0099;
        public static final int text_setting_layout = 0x7f0c009f;

        private layout() {}
    }

    public static final class menu {
        public static final int create_menu = 0x7f0e0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_id = 0x7f12001c;
        public static final int app_name = 0x7f12001d;
        public static final int banner_id = 0x7f12002a;
        public static final int facebook_app_banner = 0x7f120053;
        public static final int facebook_app_id = 0x7f120054;
        public static final int facebook_app_interstitial = 0x7f120055;
        public static final int interstitial_id = 0x7f12005b;

        private string() {}
    }

    public static final class style {
        public static final int Base_Theme_LogoMaker = 0x7f130058;
        public static final int Base_Theme_PhotographyLogoMaker = 0x7f130078;
        public static final int Theme_LogoMaker = 0x7f130270;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        public static final int file_paths = 0x7f150002;

        private xml() {}
    }
}
