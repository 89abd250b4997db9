/*
 * An empty final class that declares no members and holds no state.
 */
package gr.fenvomex.goodysv2.common.application;

public final class GoodysV2Application_ComponentTreeDeps {
}
