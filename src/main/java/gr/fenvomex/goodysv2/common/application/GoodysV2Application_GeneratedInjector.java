/*
 * Declares the single method through which a GoodysV2Application object receives its injected
 * dependencies.
 */
package gr.fenvomex.goodysv2.common.application;

public interface GoodysV2Application_GeneratedInjector {
  void injectGoodysV2Application(GoodysV2Application goodysV2Application);
}
