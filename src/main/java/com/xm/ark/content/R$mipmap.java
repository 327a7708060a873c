/*
 * Holds the int IDs under which mipmap images are looked up through Android resources, with one
 * public static final constant per image. The class has no state or logic, and callers pass a
 * constant to any API that takes a drawable resource ID. IDs use type byte 0x0d, so
 * default_scene_tag_icon at 0x7f0d0002 is entry 2 of the mipmap type in package 0x7f. Constants
 * are ordered by ascending ID, not strictly by name.
 */
package com.xm.ark.content;

/**
 * As compile-time constants, these values are copied into every class that reads them, so a
 * changed ID here does not reach callers until they are rebuilt.
 */
public final class R$mipmap {
  /**
   * This is the lowest ID in the class, entry 0x0002. Indices are not contiguous: 0x0005 to 0x000a
   * is unbroken, but the run then jumps to 0x000d at ic_launcher.
   */
  public static final int default_scene_tag_icon = 0x7f0d0002;
  public static final int dialog_privacy_agreement_again_close = 0x7f0d0003;
  public static final int dialog_privacy_agreement_again_close2 = 0x7f0d0004;
  public static final int energy_bottle = 0x7f0d0005;
  public static final int energy_close_hand = 0x7f0d0006;
  public static final int energy_close_icon = 0x7f0d0007;
  public static final int energy_close_tip = 0x7f0d0008;
  public static final int gdt_ic_express_close = 0x7f0d0009;
  public static final int hy_ad_close = 0x7f0d000a;
  public static final int ic_launcher = 0x7f0d000d;
  public static final int icon_close_gray = 0x7f0d0018;
  public static final int icon_common_back_black = 0x7f0d001a;
  public static final int icon_common_back_white = 0x7f0d001b;
  public static final int icon_right_red = 0x7f0d0028;
  public static final int noti_icon = 0x7f0d003e;
  public static final int scene_ad_sdk__general_winning_close = 0x7f0d0045;
  public static final int sceneadsdk_banner_ad_style_1_close = 0x7f0d0055;
  public static final int sceneadsdk_bg_button_style28 = 0x7f0d0056;
  public static final int sceneadsdk_common_network_error_pic = 0x7f0d0058;
  public static final int sceneadsdk_common_network_reload_pic = 0x7f0d0059;
  /**
   * sceneadsdk_csj_ad_tag and sceneadsdk_csj_ad_tag2 are two independent images with adjacent IDs
   * 0x005a and 0x005b; a suffix in a name says nothing about the value.
   */
  public static final int sceneadsdk_csj_ad_tag = 0x7f0d005a;
  public static final int sceneadsdk_csj_ad_tag2 = 0x7f0d005b;
  public static final int sceneadsdk_download_ad_close = 0x7f0d005d;
  public static final int sceneadsdk_ic_right = 0x7f0d005e;
  public static final int sceneadsdk_interction_style_2_img_bg = 0x7f0d005f;
  public static final int sceneadsdk_interction_style_3_img_bg = 0x7f0d0060;
  /**
   * The six loading frames sit at consecutive IDs 0x0062 through 0x0067, but the run ends there.
   * Adding one to sceneadsdk_loading_6 gives 0x7f0d0068, which is sceneadsdk_module_baidu_ad_logo,
   * so a list of frames has to name each constant.
   */
  public static final int sceneadsdk_loading_1 = 0x7f0d0062;
  public static final int sceneadsdk_loading_2 = 0x7f0d0063;
  public static final int sceneadsdk_loading_3 = 0x7f0d0064;
  public static final int sceneadsdk_loading_4 = 0x7f0d0065;
  public static final int sceneadsdk_loading_5 = 0x7f0d0066;
  public static final int sceneadsdk_loading_6 = 0x7f0d0067;
  public static final int sceneadsdk_module_baidu_ad_logo = 0x7f0d0068;
  public static final int sceneadsdk_native_interction_bg = 0x7f0d0069;
  public static final int sceneadsdk_native_interction_close_img = 0x7f0d006a;
  public static final int sceneadsdk_native_interction_close_img_2 = 0x7f0d006b;
  public static final int sceneadsdk_native_interction_title_img = 0x7f0d006c;
  public static final int sceneadsdk_news_coin_icon = 0x7f0d006d;
  public static final int sceneadsdk_news_redpack_icon = 0x7f0d006e;
  public static final int sceneadsdk_news_redpack_light = 0x7f0d006f;
  public static final int sceneadsdk_news_reward_progress_bg = 0x7f0d0070;
  public static final int sceneadsdk_set_up_back = 0x7f0d0072;
  public static final int sceneadsdk_setting_arow = 0x7f0d0073;
  public static final int sceneadsdk_web_task_progress_bg = 0x7f0d007e;
  public static final int sceneadsdk_web_task_progress_end = 0x7f0d007f;
  public static final int scenesdk_day_rewad_progress_text_bg = 0x7f0d0095;
  public static final int scenesdk_day_reward_complete_layout_2_close_btn = 0x7f0d0096;
  public static final int scenesdk_day_reward_complete_layout_2_to_bg = 0x7f0d0097;
  public static final int scenesdk_day_reward_detail_coin = 0x7f0d0098;
  public static final int scenesdk_day_reward_dialog_bg = 0x7f0d0099;
  public static final int scenesdk_day_reward_dialog_close_btn = 0x7f0d009a;
  public static final int scenesdk_day_reward_dialog_coin = 0x7f0d009b;
  public static final int scenesdk_day_reward_dialog_little_icon = 0x7f0d009c;
  public static final int scenesdk_day_reward_icon = 0x7f0d009d;
  public static final int scenesdk_day_reward_icon_bottom = 0x7f0d009e;
  public static final int scenesdk_extra_reward_detail_count_bg = 0x7f0d009f;
  public static final int scenesdk_feed_ad_close_btn = 0x7f0d00a0;
  public static final int scenesdk_full_reward_download_coin1 = 0x7f0d00a1;
  public static final int scenesdk_full_reward_download_coin2 = 0x7f0d00a2;
  public static final int scenesdk_full_reward_download_hand = 0x7f0d00a3;
  public static final int scenesdk_full_reward_download_layout_bg_2 = 0x7f0d00a4;
  public static final int scenesdk_full_reward_download_redpack = 0x7f0d00a5;
  public static final int scenesdk_full_reward_download_xuanfu = 0x7f0d00a6;
  /**
   * The style 11 and 12 entries (scenesdk_interaction_) get IDs 0x00a7 to 0x00ab, below the
   * scenesdk_interction_style_5 to 9 entries that follow, so a style number gives no hint of its
   * ID.
   */
  public static final int scenesdk_interaction_style_11_close_btn = 0x7f0d00a7;
  public static final int scenesdk_interaction_style_12_bg = 0x7f0d00a8;
  public static final int scenesdk_interaction_style_12_button = 0x7f0d00a9;
  public static final int scenesdk_interaction_style_12_close = 0x7f0d00aa;
  public static final int scenesdk_interaction_style_12_title = 0x7f0d00ab;
  public static final int scenesdk_interction_style_5_bg = 0x7f0d00ac;
  public static final int scenesdk_interction_style_5_bg_light = 0x7f0d00ad;
  public static final int scenesdk_interction_style_5_btn = 0x7f0d00ae;
  public static final int scenesdk_interction_style_5_close_btn = 0x7f0d00af;
  public static final int scenesdk_interction_style_7_bg = 0x7f0d00b0;
  public static final int scenesdk_interction_style_7_btn_bg = 0x7f0d00b1;
  public static final int scenesdk_interction_style_7_close_btn = 0x7f0d00b2;
  public static final int scenesdk_interction_style_8_bg = 0x7f0d00b3;
  public static final int scenesdk_interction_style_8_close_btn = 0x7f0d00b4;
  public static final int scenesdk_interction_style_9_bg = 0x7f0d00b5;
  public static final int scenesdk_interction_style_9_btn_bg = 0x7f0d00b6;
  public static final int scenesdk_interction_style_9_close_btn = 0x7f0d00b7;
  public static final int scenesdk_interction_style_9_light = 0x7f0d00b8;
  /**
   * The index jumps from 0x00b8 to 0x00bc here, and again from 0x00bc to 0x00be, from 0x00c0 to
   * 0x00c5 and from 0x00c5 to 0x00d1.
   */
  public static final int scenesdk_little_download_fo_light = 0x7f0d00bc;
  public static final int scenesdk_reward_download_close_btn = 0x7f0d00be;
  public static final int scenesdk_reward_download_progress_img = 0x7f0d00bf;
  public static final int scenesdk_reward_download_title_tag = 0x7f0d00c0;
  public static final int scenesdk_setting_pop_window_bg = 0x7f0d00c5;
  public static final int scenesdk_splash_style_default_icon = 0x7f0d00d1;
  public static final int scenesdk_video_home_list_item_ad_tag = 0x7f0d00d2;
  public static final int scenesdk_webview_action_bar_back = 0x7f0d00d3;
  public static final int scenesdk_webview_action_bar_cancel = 0x7f0d00d4;
  public static final int scenesdk_webview_action_bar_more = 0x7f0d00d5;
  public static final int scenesdk_webview_button_more = 0x7f0d00d6;
  public static final int scenesdk_webview_button_redpoint = 0x7f0d00d7;
  public static final int scenesdk_webview_task_red_envelope_big = 0x7f0d00d8;
  public static final int scenesdk_webview_task_red_envelope_small = 0x7f0d00d9;
  public static final int scenesdk_webview_task_view_star = 0x7f0d00da;
  /**
   * The three zhike ad tags occupy 0x00db to 0x00dd in name order; 0x00de after them is
   * scenesdk_zhike_reward_ad_top_info_bg, not a fourth tag.
   */
  public static final int scenesdk_zhike_reward_ad_tag_1 = 0x7f0d00db;
  public static final int scenesdk_zhike_reward_ad_tag_2 = 0x7f0d00dc;
  public static final int scenesdk_zhike_reward_ad_tag_3 = 0x7f0d00dd;
  public static final int scenesdk_zhike_reward_ad_top_info_bg = 0x7f0d00de;
  public static final int scenesdk_zhike_reward_feed_ad_top_shade = 0x7f0d00df;
  public static final int scenesdk_zhike_reward_video_close_icon = 0x7f0d00e0;
  public static final int scenesdk_zhike_reward_video_open = 0x7f0d00e1;
  public static final int scenesdk_zhike_reward_video_redpacket = 0x7f0d00e2;
  public static final int scenesdk_zhike_reward_video_star = 0x7f0d00e3;
  /**
   * At 0x00ea this follows 0x00e3, skipping six indices.
   */
  public static final int ssdk_privacy_blue_style_icon = 0x7f0d00ea;
  /**
   * This is the highest ID, 0x7f0d00eb (entry 235). Its name sorts before the s entries above, so
   * the listing follows ID, and a reader scanning by name should not stop at the s entries.
   */
  public static final int obraren_adsdk_icon = 0x7f0d00eb;

  /**
   * Private and empty, so the holder cannot be instantiated from outside; the constants are read
   * statically.
   */
  private R$mipmap() {}
}
