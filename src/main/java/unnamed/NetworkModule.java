/*
 * Dagger module that wraps the component's Context in a single NetWorkUtils, after a null check on
 * that Context.
 */
package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.utils.NetWorkUtils;

@Module
public final class NetworkModule {
    @Provides
    @Singleton
    public final NetWorkUtils provideNetWork(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new NetWorkUtils(context);
    }
}
