package unnamed;

import com.google.android.gms.internal.measurement.zzbv;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 Maps command names to the handlers that evaluate them
*/
public final class FunctionRegistry {
  private Map<String, CommandHandler> handlers;
  private FunctionCallHandler defaultHandler;

  /**
   Builds and initializes a function registry
  */
  public FunctionRegistry() {
    this.handlers = new HashMap<String, CommandHandler>();
    this.defaultHandler = new FunctionCallHandler();

    // A command supported by more than one handler goes to the one registered last.
    registerHandler(new ArithmeticFunctions());
    registerHandler(new BitwiseFunctions());
    registerHandler(new ControlFunctions());
    registerHandler(new LogicalFunctions());
    registerHandler(new MathFunctions());
    registerHandler(new ComparisonFunctions());
    registerHandler(new VariableFunctions());
  }

  /**
   Registers a command handler by traversing the handler's commands
  */
  private final void registerHandler(CommandHandler commandHandler) {
    Iterator iterator = commandHandler.supportedCommands.iterator();
    while(iterator.hasNext()) {
      zzbv command = (zzbv) iterator.next();
      // Keyed by the command's string form, which must match CommandValue.getName() for a lookup
      // to hit.
      handlers.put(command.toString(), commandHandler);
    }
  }

  /**
   Evaluates a command value with its handler; other values are returned unchanged
  */
  public ScriptValue evaluate(EvaluationContext context, ScriptValue value) {
    // The context must be non-null even when the value is returned unchanged.
    FunctionUtils.checkNotNull(context);
    if (value instanceof CommandValue) {
      CommandValue call = (CommandValue) value;
      String commandName = call.getName();
      // Unknown names fall to the default handler instead of failing.
      CommandHandler handler = handlers.containsKey(commandName) ? handlers.get(commandName)
          : defaultHandler;
      return handler.execute(commandName, context, call.getArguments());
    }
    return value;
  }
}
