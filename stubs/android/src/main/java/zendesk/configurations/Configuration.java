// Stand-in for the Zendesk SDK (zendesk.configurations): not the real library.
package zendesk.configurations;

public interface Configuration {}
