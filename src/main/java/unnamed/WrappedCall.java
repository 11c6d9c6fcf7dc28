/*
 * Listener that turns each Spec event into a TransformConfig, built from the captured policy,
 * name, encoding and function, and passes it to the ResultCallback. The selection path supplies a
 * no-op error callback.
 */
package unnamed;

final class WrappedCall implements ItemEventListener {
    private final String name;
    private final ByteFunction encoder;

    private final Encoding options;
    private final ResultCallback callback;
    private final Policy scope;

    WrappedCall(Policy scope, String name, Encoding options, ByteFunction encoder, ResultCallback callback) {
        this.scope = scope;
        this.name = name;
        this.options = options;
        this.encoder = encoder;
        this.callback = callback;
    }

    @Override
    public void onItemAction(Spec spec, ErrorCallback errorCallback) {
        // The encoding is passed in as the config's key; a new config is built for every event.
        callback.onResult(
                TransformConfig.builder()
                        .setPolicy(scope)
                        .setSpec(spec)
                        .setName(name)
                        .setFunction(encoder)
                        .setKey(options)
                        .build(),
                errorCallback);
    }

    @Override
    public void onItemSelected(Spec spec) {
        // Errors delivered to this empty callback are discarded.
        onItemAction(spec, t -> {
        });
    }

    Policy getScope() {
        return scope;
    }
}
