/*
 * Declares the single method through which Hilt injects a ProfileCardsWebviewActivity.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards;

public interface ProfileCardsWebviewActivity_GeneratedInjector {
  void injectProfileCardsWebviewActivity(ProfileCardsWebviewActivity profileCardsWebviewActivity);
}
