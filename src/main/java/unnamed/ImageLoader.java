/*
 * Process-wide image loading hub: a lazily built singleton that owns the engine, the bitmap and
 * array pools, and a main-thread handler. Its constructor wires up three lookup tables. The
 * converter cache maps a data type such as InputStream to a decoded type such as Bitmap. The model
 * loader registry maps a model type such as String, Uri or byte[] to a stream or file descriptor
 * loader. The transcoder registry turns decoded results into drawable resources. The static load
 * helpers get the singleton from a Context and query its registry, and the memory methods call
 * ByteSizes.assertMainThread before forwarding to both pools.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ImageLoader {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ImageLoader instance = null;
    /**
     * Private and never reassigned in this class; getManifestModules reads it to choose between
     * parsing the manifest and returning an empty list.
     */
    private static boolean useManifestModules = true;
    private final BitmapPreFiller bitmapPreFiller;
    private final FitCenterTransformation fitCenterTransformation;
    private final CompositeTransformer fitCenterTransformer;
    private final ModelLoaderRegistry modelLoaderRegistry;
    private final BitmapPool bitmapPool;
    private final DecodeFormat decodeFormat;
    private final ArrayPool arrayPool;
    private final com.bumptech.glide.load.engine.b engine;
    private final Handler mainHandler;
    private final CompositeTransformer centerCropTransformer;
    private final CenterCropTransformation centerCropTransformation;
    private final TargetFactory targetFactory = new TargetFactory();
    private final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    private final ConverterCache converterCache;

    /**
     * The decoder order matters. The stream and file descriptor decoders are built before
     * mediaDecoder, which wraps them. mediaDecoder and animatedImageDecoder are built before the
     * combined BitmapOrAnimation decoder that takes both.
     */
    ImageLoader(com.bumptech.glide.load.engine.b engine, ArrayPool arrayPool, BitmapPool bitmapPool, Context context, DecodeFormat decodeFormat) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.decodeFormat = decodeFormat;
        this.modelLoaderRegistry = new ModelLoaderRegistry(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.bitmapPreFiller = new BitmapPreFiller(arrayPool, bitmapPool, decodeFormat);
        this.converterCache = new ConverterCache();
        StreamBitmapDecoder streamDecoder = new StreamBitmapDecoder(bitmapPool, decodeFormat);
        this.converterCache.registerConverter(InputStream.class, Bitmap.class, streamDecoder);
        FileDescriptorBitmapDecoder fileDescriptorDecoder = new FileDescriptorBitmapDecoder(bitmapPool, decodeFormat);
        this.converterCache.registerConverter(ParcelFileDescriptor.class, Bitmap.class, fileDescriptorDecoder);
        // Media decoding reuses the two decoder instances above, so all three share the same
        // bitmap pool and decode format.
        MediaBitmapDecoder mediaDecoder = new MediaBitmapDecoder(streamDecoder, fileDescriptorDecoder);
        this.converterCache.registerConverter(MediaSource.class, Bitmap.class, mediaDecoder);
        AnimatedImageDecoder animatedImageDecoder = new AnimatedImageDecoder(context, bitmapPool);
        this.converterCache.registerConverter(InputStream.class, AnimatedImage.class, animatedImageDecoder);
        this.converterCache.registerConverter(MediaSource.class, BitmapOrAnimation.class, new BitmapOrAnimationDecoder(mediaDecoder, animatedImageDecoder, bitmapPool));
        this.converterCache.registerConverter(InputStream.class, File.class, new StreamFileDecoder());
        // Model loaders go through register, so a factory displaced by a later registration for
        // the same pair is torn down. Integer.TYPE and Integer.class get identical pairs so
        // lookups keyed by either the primitive or the boxed class match. URL, ImageUrl and byte[]
        // get only a stream loader, with no file descriptor loader.
        register(File.class, ParcelFileDescriptor.class, new FileDescriptorFileLoader.Factory());
        register(File.class, InputStream.class, new UriModelLoader.Factory2());
        register(Integer.TYPE, ParcelFileDescriptor.class, new ResourceFileDescriptorLoader.Factory());
        register(Integer.TYPE, InputStream.class, new ResourceStreamLoader.Factory());
        register(Integer.class, ParcelFileDescriptor.class, new ResourceFileDescriptorLoader.Factory());
        register(Integer.class, InputStream.class, new ResourceStreamLoader.Factory());
        register(String.class, ParcelFileDescriptor.class, new StringFileDescriptorLoader.Factory());
        register(String.class, InputStream.class, new StringStreamLoader.Factory());
        register(Uri.class, ParcelFileDescriptor.class, new ResourceLoader.Factory2());
        register(Uri.class, InputStream.class, new UriStreamLoader.Factory());
        register(URL.class, InputStream.class, new UrlStreamLoader.UrlStreamLoaderFactory());
        register(ImageUrl.class, InputStream.class, new ImageUrlStreamLoader.Factory());
        register(byte[].class, InputStream.class, new ByteArrayStreamLoader.Factory());
        // Two separate BitmapDrawableTranscoder instances are made: one registered on its own, and
        // one wrapped for the BitmapOrAnimation pair.
        this.transcoderRegistry.register(Bitmap.class, BitmapDrawableResource.class, new BitmapDrawableTranscoder(context.getResources(), bitmapPool));
        this.transcoderRegistry.register(BitmapOrAnimation.class, BitmapOrAnimationDrawable.class, new BitmapOrAnimationTranscoder(new BitmapDrawableTranscoder(context.getResources(), bitmapPool)));
        // Each transformation is kept both bare and wrapped in a CompositeTransformer over the
        // same pool, and each form has its own getter.
        this.centerCropTransformation = new CenterCropTransformation(bitmapPool);
        this.centerCropTransformer = new CompositeTransformer(bitmapPool, this.centerCropTransformation);
        this.fitCenterTransformation = new FitCenterTransformation(bitmapPool);
        this.fitCenterTransformer = new CompositeTransformer(bitmapPool, this.fitCenterTransformation);
    }

    /**
     * Shorthand for load with ParcelFileDescriptor as the data class.
     */
    public static ResourceDecoder2 loadFileDescriptor(Class modelClass, Context context) {
        return load(modelClass, ParcelFileDescriptor.class, context);
    }

    /**
     * A null model class returns null before any singleton is built, and logs first only when the
     * Glide tag is loggable at level 3 (Log.DEBUG). Otherwise it builds or reuses the singleton
     * from context and asks its registry for the loader from modelClass to dataClass.
     */
    public static ResourceDecoder2 load(Class modelClass, Class dataClass, Context context) {
        if (modelClass == null) {
            if (Log.isLoggable("Glide", 3)) {
                Log.d("Glide", "Unable to load null model, setting placeholder only");
                return null;
            }
            return null;
        }
        return getInstance(context).getModelLoaderRegistry().get(modelClass, dataClass);
    }

    /**
     * Shorthand for load with InputStream as the data class.
     */
    public static ResourceDecoder2 loadStream(Class modelClass, Context context) {
        return load(modelClass, InputStream.class, context);
    }

    /**
     * Clears the target's current request and then sets the target's reference to null, so the
     * cleared request is not reached through the target again. A target with no request is left
     * unchanged.
     */
    public static void clearTarget(LoadTarget target) {
        ByteSizes.assertMainThread();
        PausableTask request = target.getRequest();
        if (request != null) {
            request.clear();
            target.setRequest(null);
        }
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance is built, and the
     * inner test stops two threads that both saw null from building it twice. The application
     * context is used so a short-lived context passed in is not captured by the long-lived
     * singleton.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    ImageLoaderBuilder builder = new ImageLoaderBuilder(applicationContext);
                    List manifestModules = getManifestModules(applicationContext);
                    Iterator it = manifestModules.iterator();
                    if (it.hasNext()) {
                        Checks.checkModule(it.next());
                        throw null;
                    }
                    instance = builder.build();
                    Iterator it2 = manifestModules.iterator();
                    if (it2.hasNext()) {
                        Checks.checkModule(it2.next());
                        throw null;
                    }
                }
            }
        }
        return instance;
    }

    private ModelLoaderRegistry getModelLoaderRegistry() {
        return this.modelLoaderRegistry;
    }

    /**
     * Returns the modules parsed from the manifest, or the shared immutable Collections.EMPTY_LIST
     * when manifest parsing is turned off.
     */
    private static List getManifestModules(Context context) {
        if (useManifestModules) {
            return new ManifestParser(context).parse();
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Delegates to the LoadOptionsRetriever singleton and does not build or touch this class's
     * instance.
     */
    public static LoadOptions getOptions(Context context) {
        return LoadOptionsRetriever.getInstance().get(context);
    }

    /**
     * Package-private lookup of the encoder, fetcher and decoders registered for an input and
     * output type pair in the constructor.
     */
    TargetConverter getConverter(Class inClass, Class outClass) {
        return this.converterCache.getConverter(inClass, outClass);
    }

    LoadTarget buildTarget(ImageView view, Class clazz) {
        return this.targetFactory.buildTarget(view, clazz);
    }

    Transcoder getTranscoder(Class resourceClass, Class transcodedClass) {
        return this.transcoderRegistry.get(resourceClass, transcodedClass);
    }

    /**
     * Empties the array pool first, then the bitmap pool.
     */
    public void clearMemory() {
        ByteSizes.assertMainThread();
        this.arrayPool.clearMemory();
        this.bitmapPool.clearMemory();
    }

    CenterCropTransformation getCenterCropTransformation() {
        return this.centerCropTransformation;
    }

    FitCenterTransformation getFitCenterTransformation() {
        return this.fitCenterTransformation;
    }

    public BitmapPool getBitmapPool() {
        return this.bitmapPool;
    }

    DecodeFormat getDecodeFormat() {
        return this.decodeFormat;
    }

    CompositeTransformer getCenterCropTransformer() {
        return this.centerCropTransformer;
    }

    CompositeTransformer getFitCenterTransformer() {
        return this.fitCenterTransformer;
    }

    com.bumptech.glide.load.engine.b getEngine() {
        return this.engine;
    }

    /**
     * Stores the factory for the model and data pair. A non-null return from the registry is
     * treated as the displaced factory and torn down. Every built-in loader in the constructor
     * goes through this path.
     */
    public void register(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        ModelLoaderFactory oldFactory = this.modelLoaderRegistry.register(modelClass, dataClass, factory);
        if (oldFactory != null) {
            oldFactory.teardown();
        }
    }

    /**
     * Passes the trim level unchanged to both pools, array pool first; how much each one frees is
     * decided by the pool.
     */
    public void trimMemory(int level) {
        ByteSizes.assertMainThread();
        this.arrayPool.trimMemory(level);
        this.bitmapPool.trimMemory(level);
    }
}
