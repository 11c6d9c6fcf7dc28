/*
 * Declares one callback that turns an action source and a handler context into a result.
 */
package unnamed;

public interface ActionHandler {
    Object handle(ActionSource input, HandlerContext context);
}
