/*
 * Holds string constants of two kinds. The first kind is region keys such as COMMON_UI_M_DK, which
 * callers like PropSinglePayDialog pass to sprite, button and number constructors. The second kind
 * is gfx/ XML asset paths, gathered in ALL_XML. Most values are the constant's name in lower case;
 * the ones that differ are marked below and are kept exactly as written.
 */
package com.rallavia.jump.res;

/**
 * All String fields here are compile-time constants, so Java copies their values into the classes
 * that use them. Changing a value means recompiling those classes too.
 */
public class Res {
    public static final String COMMON_UI_LOADING = "common_ui_loading";//loading相关资源
    public static final String COMMON_UI_JINDUT_D = "common_ui_jindut_d";//底
    public static final String COMMON_UI_JINDUT_G = "common_ui_jindut_g";//滚


    public static final String MENU_BG = "menu_bg";//菜单背景
    public static final String MENU_LOGO = "menu_logo";//logo
    public static final String MENU_BJGUANG = "menu_bjguang";//光效
    public static final String MENU_BG_BOTTOM = "menu_bg_bottom";
    public static final String MENU_HELP_BG = "menu_help_bg";//帮助界面的背景
    public static final String MENU_BTN_COMMON = "menu_btn_common";//菜单按钮
    public static final String MENU_BTN_SETTING = "menu_btn_setting";
    public static final String MENU_ICON_GO = "menu_icon_go";
    public static final String MENU_ICON_HELP = "menu_icon_help";
    public static final String MENU_ICON_MUSIC = "menu_icon_music";
    public static final String MENU_ICON_SOUND = "menu_icon_sound";

    public static final String COMMON_BTN_EF = "common_btn_ef";//按钮光效
    public static final String COMMON_BTN_LIBAO = "common_btn_libao";//礼包按钮
    public static final String COMMON_LIBAO = "common_libao";//礼包

    /**
     * COMMON_SY_LIBAO, COMMON_LIBAO, COMMON_BTN_LIBAO and COMMON_UI_LIBAO are four distinct keys
     * despite the shared word.
     */
    public static final String COMMON_SY_LIBAO = "common_sy_libao";

    public static final String COMMON_CLOUD = "common_cloud";//云
    public static final String COMMON_ZT = "common_zt";
    public static final String COMMON_LUOLI = "common_luoli";

    public static final String COMMON_UI_SONG = "common_ui_song";//通用赠送
    /**
     * COMMON_UI_S_DK, COMMON_UI_L_DK and COMMON_UI_M_DK differ only in their s, l or m part;
     * PropSinglePayDialog uses the m one.
     */
    public static final String COMMON_UI_S_DK = "common_ui_s_dk";
    public static final String COMMON_UI_L_DK = "common_ui_l_dk";

    /**
     * PropSinglePayDialog attaches this first, at 0, 0, and calls setWrapSize on the group before
     * adding any other child. The other children are then placed at fixed offsets such as 378, 42.
     */
    public static final String COMMON_UI_M_DK = "common_ui_m_dk";
    /**
     * The pay dialog's title, centred across its content group; the prop image sits 5 below this
     * title's bottom edge.
     */
    public static final String COMMON_UI_DJBZLJG = "common_ui_djbzljg";
    public static final String COMMON_UI_JIUYUANLIBAO = "common_ui_jiuyuanlibao";
    public static final String COMMON_UI_ZUNGUILIBAO = "common_ui_zunguilibao";
    public static final String COMMON_UI_XINSHOULIBAO = "common_ui_xinshoulibao";//新手大礼包
    public static final String COMMON_UI_LIBAO = "common_ui_libao";

    /**
     * Shown for the shield product. PropSinglePayDialog also starts from the literal
     * "common_ui_hudun", so changing this value alone leaves that default on the old text.
     */
    public static final String COMMON_UI_HUDUN = "common_ui_hudun";//护盾道具
    /**
     * Shown for the rush product in the same dialog, with the same count of 5.
     */
    public static final String COMMON_UI_CHONGJI = "common_ui_chongji";//冲击道具

    //按钮
    public static final String COMMON_UI_AN_CHONGCI = "common_ui_an_chongci";
    public static final String COMMON_UI_AN_FANHUI = "common_ui_an_fanhui";
    public static final String COMMON_UI_AN_HAODEI = "common_ui_an_haodei";
    /**
     * A key of its own, separate from COMMON_UI_HUDUN.
     */
    public static final String COMMON_UI_AN_HUDUN = "common_ui_an_hudun";
    public static final String COMMON_UI_AN_KAISHIYOUXI = "common_ui_an_kaishiyouxi";
    public static final String COMMON_UI_AN_LIJIFH = "common_ui_an_lijifh";
    public static final String COMMON_UI_AN_MAI = "common_ui_an_mai";
    /**
     * The pay dialog's confirm button, which pulses until it is tapped.
     */
    public static final String COMMON_UI_AN_QUEDI = "common_ui_an_quedi";
    public static final String COMMON_UI_AN_SZ = "common_ui_an_sz";
    /**
     * Not the same key as COMMON_UI_TUICHUYX further down; the two values differ by the an_ part.
     */
    public static final String COMMON_UI_AN_TUICHUYX = "common_ui_an_tuichuyx";


    public static final String COMMON_UI_DQFS = "common_ui_dqfs";

    public static final String COMMON_XZJS_BT = "common_xzjs_bt";//角色介绍背景
    public static final String COMMON_XZ_BOY = "common_xz_boy";//男生图片
    public static final String COMMON_XZ_GIRL = "common_xz_girl";//女生图片

    /**
     * PropSinglePayDialog uses this as its close button, placed at 378, 42 inside its content
     * group.
     */
    public static final String COMMON_UI_X = "common_ui_x";//X

    public static final String COMMON_UI_GYDJ = "common_ui_gydj";
    public static final String COMMON_UI_TONGGUANSHIBAIBT = "common_ui_tongguanshibaibt";
    public static final String COMMON_UI_LSZG = "common_ui_lszg";//历史最高字样
    public static final String COMMON_UI_GSHD = "common_ui_gshd";
    public static final String COMMON_UI_GGJL = "common_ui_ggjl";

    /**
     * Unlike its neighbours, this value ends in upper-case BJ. Java string comparison is
     * case-sensitive, so a lower-case spelling is a different string.
     */
    public static final String COMMON_DOAING_BJ = "common_doaing_BJ";

    public static final String COMMON_UI_LB_TS = "common_ui_lb_ts";//礼包提示

    public static final String COMMON_UI_GMSN = "common_ui_gmsn";

    public static final String COMMON_UI_JIXUYOUXI = "common_ui_jixuyouxi";//PAUSE界面的按钮
    public static final String COMMON_UI_FANHUISY = "common_ui_fanhuisy";
    public static final String COMMON_UI_CHONGXINKS = "common_ui_chongxinks";
    public static final String COMMON_UI_DJDFS = "common_ui_djdfs";
    public static final String COMMON_UI_TUICHUYX = "common_ui_tuichuyx";
    public static final String COMMON_UI_YOUXIZT = "common_ui_youxizt";

    public static final String GAME_UI_S = "game_ui_s";

    public static final String COMMON_STAR = "common_star";//通用星星
    public static final String COMMON_SNOWFLAKE = "common_snowflake";//通用雪花
    public static final String COMMON_XIAOZI = "common_xiaozi";//通用小字

    //游戏界面
    public static final String GAME_XIAOREN_BOY = "game_xiaoren_boy";
    public static final String GAME_XIAOREN = "game_xiaoren";
    public static final String GAME_CJB = "game_cjb";
    public static final String GAME_CHONG_TB = "game_chong_tb";//充图标
    public static final String GAME_YUMAO_TB = "game_yumao_tb";//羽毛图标
    public static final String GAME_JUMP_GX = "game_jump_gx";//跳跃光效
    public static final String GAME_HZ = "game_hz";
    public static final String GAME_HZ_BIG = "game_hz_big";

    public static final String DART_STAR = "dart_star";
    public static final String HEDGEHOG_STAR = "hedgehog_star";
    public static final String BOSS_STAR = "boss_star";
    public static final String BIRD_STAR = "bird_star";
    public static final String BEETLE_STAR = "beetle_star";

    //游戏内BOY
    public static final String BOY_RUN = "boy_run";
    /**
     * The GIRL_ block below mirrors this block's run, jump and dead keys; a key added to one block
     * has no partner until it is added to the other.
     */
    public static final String BOY_JUMP = "boy_jump";
    public static final String BOY_DEAD = "boy_dead";

    //游戏内Girl
    public static final String GIRL_RUN = "girl_run";
    public static final String GIRL_JUMP = "girl_jump";
    public static final String GIRL_DEAD = "girl_dead";

    //游戏内障碍创建 BG
    public static final String FOREST_BG_INSIDE = "forest_bg_inside";
    public static final String FOREST_BG_OUTSIDE1 = "forest_bg_outside1";
    public static final String FOREST_BG_OUTSIDE2 = "forest_bg_outside2";
    public static final String FOREST_BG_OUTSIDE3 = "forest_bg_outside3";
    public static final String FOREST_BOTTOM_BG = "forest_bottom_bg";
    public static final String FOREST_LINE = "forest_line";
    public static final String FOREST_BORDER = "forest_border";
    public static final String FOREST_BOSS_HUOQIU = "forest_boss_huoqiu";
    public static final String FOREST_BOSS_HUOQIUHUA = "forest_boss_huoqiuhua";
    public static final String FOREST_BOY_NIAOREN = "forest_boy_niaoren";
    public static final String OBSTACLE = "obstacle";
    public static final String FOREST_BOSS = "forest_boss";
    //游戏内敌人
    public static final String FOREST_ENEMY_CB = "forest_enemy_cb";
    public static final String FOREST_ENEMY_CIQIU = "forest_enemy_ciqiu";
    public static final String FOREST_ENEMY_ZHEN = "forest_enemy_zhen";
    public static final String FOREST_ENEMY_SY = "forest_enemy_sy";
    public static final String FOREST_ENEMY_NIAOREN = "forest_enemy_niaoren";
    public static final String FOREST_ENEMY_YEREN_DUZHEN = "forest_enemy_yeren_duzhen";
    public static final String FOREST_ENEMY_YEREN = "forest_enemy_yeren";
    public static final String FOREST_ENEMY_CHONGZI = "forest_enemy_chongzi";
    public static final String FOREST_ENEMY_CIDUN = "forest_enemy_cidun";
    public static final String FOREST_ENEMY_SRH = "forest_enemy_srh";
    public static final String FOREST_ENEMY_GUANG = "forest_enemy_guang";
    public static final String FOREST_ENEMY_CIWEI = "forest_enemy_ciwei";
    public static final String FOREST_ENEMY_CIWEI_BTN = "forest_enemy_ciwei_btn";
    public static final String FOREST_ENEMY_NIAO = "forest_enemy_niao";
    public static final String FOREST_ENEMY_YUMAO = "forest_enemy_yumao";

    public static final String FOREST_ENEMY_SNAKE = "forest_enemy_snake";
    public static final String FOREST_ENEMY_YEZI = "forest_enemy_yezi";
    public static final String FOREST_ENEMY_BSYEREN = "forest_enemy_bsyeren";

    public static final String FOREST_ENEMY_BSCZ_BOY = "forest_enemy_bscz_boy";
    public static final String FOREST_ENEMY_BSCZ = "forest_enemy_bscz";

    /**
     * Both shield values begin with a capital S, unlike the lower-case pattern elsewhere; keep the
     * case as written.
     */
    public static final String SHIELD_BIG = "Shield_big";
    public static final String SHIELD_SMALL = "Shield_small";

    //数字贴图
    public static final String NUM_SCORE_BIG = "num_score_big";
    public static final String NUM_LIBAO = "num_libao";
    public static final String NUM_PROP = "num_prop";
    public static final String NUM_JIAFEN_1 = "num_jiafen_1";
    public static final String NUM_JIAFEN_2 = "num_jiafen_2";
    /**
     * Each of the two JIAFEN sets has a _JIA companion key; the keys in each pair differ only by
     * that suffix.
     */
    public static final String NUM_JIAFEN_1_JIA = "num_jiafen_1_jia";
    public static final String NUM_JIAFEN_2_JIA = "num_jiafen_2_jia";

    public static final String NUM_W = "num_w";
    public static final String NUM_W_X = "num_w_x";
    /**
     * PropSinglePayDialog gives this set to its NumberGroup to draw the pack size, right after the
     * NUM_DIALOG_X image.
     */
    public static final String NUM_DIALOG = "num_dialog";
    /**
     * Placed just left of the NUM_DIALOG digits and centred vertically on the prop image.
     */
    public static final String NUM_DIALOG_X = "num_dialog_x";

    public static final String SEVENDAY_BG = "sevenday_bg"; //七日奖励相关的资源：背景、阴影、奖励项、当前标记、已领取标记
    public static final String SEVENDAY_SHADE = "sevenday_shade";
    public static final String SEVENDAY_ITEM1 = "sevenday_item1";
    public static final String SEVENDAY_ITEM2 = "sevenday_item2";
    public static final String SEVENDAY_ITEM3 = "sevenday_item3";
    public static final String SEVENDAY_CURRENT = "sevenday_current";
    public static final String SEVENDAY_HASGET = "sevenday_hasget";

    public static final String NOVICE_FRAME = "novice_frame"; //新手引导图片资源：边框、文字背景、指针
    public static final String NOVICE_WORD_BG_S = "novice_word_bg_s";
    public static final String NOVICE_WORD_BG_M = "novice_word_bg_m";
    public static final String NOVICE_WORD_BG_BIG = "novice_word_bg_big";
    /**
     * This value and NOVICE_FINGER_EF_ end in an underscore, exactly like their names; the
     * underscore is part of the string and is kept as written.
     */
    public static final String NOVICE_FINGER_ = "novice_finger_";
    public static final String NOVICE_FINGER_EF_ = "novice_finger_ef_";
    public static final String NOVICE_ARROWS = "novice_arrows";

    /**
     * From here on the values are asset paths under gfx/ with a .xml extension, not region keys,
     * so XML_GFX_MENU_BG and MENU_BG are different strings.
     */
    public static final String XML_GFX_LOADING = "gfx/loading.xml";
    public static final String XML_GFX_MENU_01 = "gfx/menu_01.xml";
    public static final String XML_GFX_MENU_02 = "gfx/menu_02.xml";
    public static final String XML_GFX_MENU_BG = "gfx/menu_bg.xml";
    public static final String XML_GFX_MENU_HELP = "gfx/menu_help.xml";

    /**
     * Nine numbered UI files, 01 to 09, each number written with two digits.
     */
    public static final String XML_GFX_UI_01 = "gfx/ui_01.xml";
    public static final String XML_GFX_UI_02 = "gfx/ui_02.xml";
    public static final String XML_GFX_UI_03 = "gfx/ui_03.xml";
    public static final String XML_GFX_UI_04 = "gfx/ui_04.xml";
    public static final String XML_GFX_UI_05 = "gfx/ui_05.xml";
    public static final String XML_GFX_UI_06 = "gfx/ui_06.xml";
    public static final String XML_GFX_UI_07 = "gfx/ui_07.xml";
    public static final String XML_GFX_UI_08 = "gfx/ui_08.xml";
    public static final String XML_GFX_UI_09 = "gfx/ui_09.xml";

    /**
     * Lists all 14 XML_GFX_ paths once each, in declaration order: the five loading and menu
     * paths, then the nine UI paths. A new path constant is not in the list unless it is also
     * added here.
     */
    public static final String[] ALL_XML = {
            XML_GFX_LOADING,
            XML_GFX_MENU_01,
            XML_GFX_MENU_02,
            XML_GFX_MENU_BG,
            XML_GFX_MENU_HELP,

            XML_GFX_UI_01,
            XML_GFX_UI_02,
            XML_GFX_UI_03,
            XML_GFX_UI_04,
            XML_GFX_UI_05,
            XML_GFX_UI_06,
            XML_GFX_UI_07,
            XML_GFX_UI_08,
            XML_GFX_UI_09,
    };
}
