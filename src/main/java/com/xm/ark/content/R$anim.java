/*
 * Maps each animation resource name to the int ID that Android resource lookups take, so code can
 * pass a constant such as R$anim.abc_fade_in to any call expecting an animation resource ID. Every
 * member is a static constant, and the class has no state and no behaviour, so there is no call
 * order to keep. Each ID follows the standard 0xPPTTEEEE layout: package byte 0x7f, type byte 0x01
 * for every entry here, and a 16-bit entry index. For example, abc_tooltip_enter at 0x7f01000a is
 * entry 10 of this type.
 */
package com.xm.ark.content;

/**
 * Final and holding only public static final ints, which are compile-time constants that Java
 * copies into every class reading them, so a changed value here reaches other classes only after
 * they are recompiled as well.
 */
public final class R$anim {
  /**
   * Constants run in ascending ID order, which for this class also matches name order, and each ID
   * appears once.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  /**
   * The entry index jumps here from 0x000b to 0x000e, so an ID cannot be worked out by counting
   * entries; always use the named constant.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;
  public static final int bullet_bottom_dialog_enter = 0x7f01001a;
  public static final int bullet_bottom_dialog_exit = 0x7f01001b;
  /**
   * Another jump: bullet_bottom_dialog_exit is entry 0x001b (27), while this one is 0x002a (42).
   */
  public static final int design_bottom_sheet_slide_in = 0x7f01002a;
  public static final int design_bottom_sheet_slide_out = 0x7f01002b;
  public static final int design_snackbar_in = 0x7f01002c;
  public static final int design_snackbar_out = 0x7f01002d;
  public static final int ec_alpha_in = 0x7f010030;
  public static final int ec_alpha_out = 0x7f010031;
  public static final int ec_base_enter = 0x7f010032;
  public static final int ec_base_exit = 0x7f010033;
  public static final int ec_bottom_in = 0x7f010034;
  public static final int ec_bottom_out = 0x7f010035;
  public static final int ec_commerce_activity_in = 0x7f010036;
  public static final int ec_commerce_activity_out = 0x7f010037;
  public static final int ec_commerce_pre_out = 0x7f010038;
  public static final int ec_pop_bottom_in = 0x7f010039;
  public static final int ec_pop_bottom_out = 0x7f01003a;
  public static final int ec_pop_slide_in = 0x7f01003b;
  public static final int ec_pop_slide_out = 0x7f01003c;
  public static final int ec_slide_in = 0x7f01003d;
  public static final int ec_slide_out = 0x7f01003e;
  public static final int ec_zoom_in = 0x7f01003f;
  public static final int ec_zoom_out = 0x7f010040;
  public static final int ecommerce_activity_in = 0x7f010041;
  public static final int ecommerce_activity_out = 0x7f010042;
  public static final int ecommerce_pre_out = 0x7f010043;
  /**
   * The index skips again after this entry, from 0x0046 to 0x004d at lockersdk_alpha_in, and later
   * from 0x0053 to 0x005a, 0x0060 to 0x0062 and 0x0063 to 0x006c.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f010046;
  public static final int lockersdk_alpha_in = 0x7f01004d;
  public static final int lockersdk_alpha_out = 0x7f01004e;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010051;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010052;
  public static final int mtrl_card_lowers_interpolator = 0x7f010053;
  public static final int sceneadsdk_fade_out_anim = 0x7f01005a;
  public static final int sceneadsdk_loading_dialog_anim = 0x7f010060;
  public static final int shopping_popup_fade_in = 0x7f010062;
  public static final int shopping_popup_fade_out = 0x7f010063;
  public static final int ttdp_anim_comment_in = 0x7f01006c;
  public static final int ttdp_anim_comment_out = 0x7f01006d;
  public static final int ttdp_anim_no_anim = 0x7f01006e;
  public static final int ttdp_anim_right_in = 0x7f01006f;
  public static final int ttdp_anim_right_out = 0x7f010070;
  public static final int ttdp_enter_live_btn_inner_stroke = 0x7f010071;
  public static final int ttdp_enter_live_btn_outer_stroke = 0x7f010072;
  public static final int ttdp_text_chain_in = 0x7f010073;
  public static final int ttdp_text_chain_out = 0x7f010074;
  public static final int ttlive_alpha_in = 0x7f010075;
  public static final int ttlive_alpha_out = 0x7f010076;
  public static final int ttlive_dialog_popup_enter = 0x7f010077;
  public static final int ttlive_dialog_popup_exit = 0x7f010078;
  public static final int ttlive_popup_enter = 0x7f010079;
  public static final int ttlive_popup_exit = 0x7f01007a;
  /**
   * The plain, _fast and _normal slide-in variants are separate resources with their own IDs
   * (0x007b, 0x007c, 0x007d), not one animation with a speed flag.
   */
  public static final int ttlive_slide_in_bottom = 0x7f01007b;
  public static final int ttlive_slide_in_bottom_fast = 0x7f01007c;
  public static final int ttlive_slide_in_bottom_normal = 0x7f01007d;
  public static final int ttlive_slide_in_left = 0x7f01007e;
  public static final int ttlive_slide_in_right = 0x7f01007f;
  public static final int ttlive_slide_in_top = 0x7f010080;
  public static final int ttlive_slide_out_bottom = 0x7f010081;
  public static final int ttlive_slide_out_bottom_fast = 0x7f010082;
  public static final int ttlive_slide_out_bottom_normal = 0x7f010083;
  public static final int ttlive_slide_out_left = 0x7f010084;
  public static final int ttlive_slide_out_right = 0x7f010085;
  /**
   * This is the highest anim ID, entry 0x0086 (134); because the top byte 0x7f is below 0x80,
   * every ID in the class is a positive int.
   */
  public static final int ttlive_slide_out_top = 0x7f010086;

  /**
   * Private and empty, so no instance can be created outside the class; the fields are reached
   * statically.
   */
  private R$anim() {}
}
