/*
 * Holds integer identifiers for XML resources as compile-time constants, so code can refer to each
 * resource by a named field; the class only carries constants and cannot be instantiated.
 */
package cn.callerio.news.module.market;

public final class R$xml {


  /**
   * Values are consecutive and each name maps to exactly one distinct value, so two fields never
   * share an identifier.
   */
  public final static int bd_file_path = 0x7f150000;
  public final static int bd_file_paths = 0x7f150001;
  public final static int csj_file_paths = 0x7f150002;
  public final static int file_paths = 0x7f150003;
  public final static int gdt_file_path = 0x7f150004;
  public final static int ksad_file_paths = 0x7f150005;
  public final static int mdtec_file_paths = 0x7f150006;
  public final static int network_security_config = 0x7f150007;
  public final static int noah_sdk_hc_paths = 0x7f150008;
  public final static int standalone_badge = 0x7f150009;
  public final static int standalone_badge_gravity_bottom_end = 0x7f15000a;
  public final static int standalone_badge_gravity_bottom_start = 0x7f15000b;
  public final static int standalone_badge_gravity_top_start = 0x7f15000c;
  public final static int standalone_badge_offset = 0x7f15000d;
  public final static int youth_mob_provider = 0x7f15000e;

  /**
   * The private constructor blocks instantiation, keeping the class a constant holder.
   */
  private R$xml() {}

}
