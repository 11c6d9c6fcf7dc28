/*
 * Plays a frame sequence by loading one frame at a time through ImageLoader and showing each at
 * its scheduled time. Each request has memory and disk caching off and a fresh random signature.
 * Its FrameTarget posts itself to a main-looper Handler for the time that frame should appear. The
 * handler callback makes that frame current, reports its index to the FrameListener, queues the
 * previous target for clearing and requests the next frame, so the loadPending flag keeps this
 * class to one load in flight. start() begins the chain, stopRunning() ends it and clear() also
 * frees the shown frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.security.MessageDigest;
import java.util.UUID;

class FrameSequenceLoader {
    private final FrameListener listener;
    private final Handler handler;
    private BaseRequestAdapter requestBuilder;
    private boolean running = false;
    private boolean released;
    private boolean loadPending = false;
    private final FrameModel frameReader;
    private FrameTarget currentFrame;

    public FrameSequenceLoader(Context context, FrameListener listener, FrameModel model, int width,
                               int height) {
        // Passing a null handler makes the other constructor build a main-looper handler.
        this(listener, model, null,
                buildRequestBuilder(context, model, width, height, ImageLoader.getInstance(context).getBitmapPool()));
    }

    private static BaseRequestAdapter buildRequestBuilder(Context context, FrameModel model, int width,
                                                          int height, BitmapPool bitmapPool) {
        FrameTranscoder frameTranscoder = new FrameTranscoder(bitmapPool);
        FrameLoaderFactory loaderFactory = new FrameLoaderFactory();
        Encoder bitmapEncoder = OptionsFactory.getEncoder();



        return ImageLoader.with(context)
                // provide frames by loader instead of giving them directly
                .using(loaderFactory, FrameModel.class)
                .load(model)
                // frames are bitmaps
                .as(Bitmap.class)
                .encoder(bitmapEncoder)
                .transcoder(frameTranscoder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .size(width, height);
    }

    private void scheduleNextFrame() {
        if (running && !loadPending) {
            loadPending = true;
            // The delay is read before advance(), so it belongs to the frame now shown. At uptime
            // 1000 with a delay of 100, the next frame is posted for 1100 even if it decodes by
            // 1040.
            long targetTime = SystemClock.uptimeMillis() + frameReader.getNextDelay();
            // advance to the next frame in model
            frameReader.advance();
            FrameTarget target = new FrameTarget(handler, frameReader.getCurrentFrameIndex(), targetTime);
            // a new unique key for every frame request
            requestBuilder.signature(new UniqueKey()).into(target);
        }
    }

    public void clear() {
        stopRunning();
        if (currentFrame != null) {
            ImageLoader.clearTarget(currentFrame);
            currentFrame = null;
        }
        released = true;
    }

    public Bitmap getCurrentFrame() {
        return currentFrame != null ? currentFrame.getBitmap() : null;
    }

    /**
     * Runs on the handler's looper when a MSG_FRAME_READY message arrives.
     */
    void setCurrentFrame(FrameTarget target) {
        // A frame that lands after clear() is cleared instead of shown, and the loading chain ends
        // here because nothing is scheduled.
        if (released) {
            // already released: clear the frame instead of showing it
            handler.obtainMessage(FrameSequenceLoader.MSG_CANCEL, target).sendToTarget();
            loadPending = false;
            return;
        }
        FrameTarget oldTarget = currentFrame;
        currentFrame = target;
        listener.onFrameIndex(target.frameIndex);
        // The old target is cleared through the handler, so this happens after the current message
        // finishes.
        if (oldTarget != null) {
            handler.obtainMessage(FrameSequenceLoader.MSG_CANCEL, oldTarget).sendToTarget();
        }
        loadPending = false;
        // loadPending must be reset first, or the guard in scheduleNextFrame would block the next
        // request.
        scheduleNextFrame();
    }

    FrameSequenceLoader(FrameListener listener, FrameModel model, Handler shim,
                        BaseRequestAdapter requestBuilder) {
        // Without a handler, frame delivery and swapping run on the main thread through
        // MessageCallback.
        if (shim == null) {
            shim = new Handler(Looper.getMainLooper(), new MessageCallback());
        }
        this.listener = listener;
        this.frameReader = model;
        this.handler = shim;
        this.requestBuilder = requestBuilder;
    }

    public void setFrameTransformation(FrameTransformation t) {
        if (t == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        // The builder returned by transform replaces the stored one, so only requests made after
        // this call use it.
        requestBuilder = requestBuilder.transform(t);
    }

    public void start() {
        // A repeated start() is ignored.
        if (running) {
            return;
        }
        running = true;
        released = false;
        scheduleNextFrame();
    }

    /**
     * Only new requests are blocked. A load already pending still arrives and becomes the current
     * frame.
     */
    public void stopRunning() {
        running = false;
    }

    private static final int MSG_FRAME_READY = 1;
    private static final int MSG_CANCEL = 2;

    private class MessageCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_FRAME_READY) {
                FrameTarget target = (FrameTarget) msg.obj;
                setCurrentFrame(target);
                // Only MSG_FRAME_READY is reported as handled. A cancel message clears its target
                // but still returns false.
                return true;
            } else if (msg.what == MSG_CANCEL) {
                ImageLoader.clearTarget((FrameTarget) msg.obj);
            }
            return false;
        }
    }

    /**
     * A request signature whose equality and hash come only from its UUID.
     */
    static class UniqueKey implements DigestUpdatable {
        private final UUID uuid;

        public UniqueKey() {
            this(UUID.randomUUID());
        }

        UniqueKey(UUID uuid) {
            this.uuid = uuid;
        }

        @Override
        public void updateDigest(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof UniqueKey) {
                UniqueKey other = (UniqueKey) obj;
                return other.uuid.equals(uuid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return uuid.hashCode();
        }
    }

    static class FrameTarget extends SimpleTarget {
        private final int frameIndex;
        private final Handler handler;
        private final long targetTimeMillis;

        private Bitmap bitmap;

        public FrameTarget(Handler handler, int frameIndex, long targetTimeMillis) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.targetTimeMillis = targetTimeMillis;
        }

        @Override
        public void onResourceReady(Object resource, Transition glideAnimation) {
            deliverBitmap((Bitmap) resource, glideAnimation);
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * The bitmap is stored before posting, so getBitmap() returns it once the handler makes
         * this target current. sendMessageAtTime uses the uptime clock, which matches the target
         * time. A time already past is delivered at once.
         */
        public void deliverBitmap(Bitmap resource, Transition glideAnimation) {
            bitmap = resource;
            Message msg = handler.obtainMessage(FrameSequenceLoader.MSG_FRAME_READY, this);
            handler.sendMessageAtTime(msg, targetTimeMillis);
        }
    }

    /**
     * Called on the handler's thread with the index of each frame as it becomes current.
     */
    public interface FrameListener {
        void onFrameIndex(int frameIndex);
    }
}
