// Stand-in for the Zendesk Messaging SDK (zendesk.messaging): not the real library.
package zendesk.messaging;

public interface Engine {
    /** Text the messaging screen shows for this engine. */
    String describe();
}
