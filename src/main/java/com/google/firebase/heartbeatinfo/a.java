/*
 * Records heartbeats in storage and hands them back as one compressed, encoded string. g builds a
 * component registration whose factory takes a Context, the o() value of an Hj as the storage
 * name, the Hn set, a DN provider and a qualified Executor. h stores the current time together
 * with the DN user-agent value, and a reads every stored result, clears storage and encodes the
 * results. Both background lambdas and the synchronized b lock on this, so storage reads and
 * writes never interleave. While the user is locked, a and h finish immediately without touching
 * storage.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import unnamed.Cr;
import unnamed.DN;
import unnamed.EB;
import unnamed.Er;
import unnamed.F9;
import unnamed.Hj;
import unnamed.Hn;
import unnamed.Jn;
import unnamed.Kn;
import unnamed.m4;
import unnamed.of;
import unnamed.qJ;
import unnamed.xB;
import unnamed.xJ;

public class a implements Jn, HeartBeatInfo {
    private final xB storageProvider;
    private final Set consumers;
    private final Executor backgroundExecutor;
    private final xB userAgentProvider;
    private final Context applicationContext;

    private a(final Context context, final String str, Set set, xB userAgentProvider, Executor executor) {
        // Each run of the lambda constructs a new b for the context and name, so storage is
        // created only when storageProvider.get() runs.
        this(() -> new b(context, str), set, executor, userAgentProvider, context);
    }

    a(xB storageProvider, Set consumers, Executor backgroundExecutor, xB userAgentProvider, Context applicationContext) {
        this.storageProvider = storageProvider;
        this.consumers = consumers;
        this.backgroundExecutor = backgroundExecutor;
        this.userAgentProvider = userAgentProvider;
        this.applicationContext = applicationContext;
    }

    public static F9 g() {
        EB executorQualifier = EB.a(m4.class, Executor.class);
        return F9.f(a.class, new Class[]{Jn.class, HeartBeatInfo.class}).b(of.l(Context.class)).b(of.l(Hj.class)).b(of.o(Hn.class)).b(of.n(DN.class)).b(of.k(executorQualifier)).f(container -> new a((Context) container.a(Context.class), ((Hj) container.a(Hj.class)).o(), container.e(Hn.class), container.c(DN.class), (Executor) container.h(executorQualifier))).d();
    }

    @Override
    public qJ a() {
        // When user storage is still locked, a resolves at once to an empty string.
        return UserManagerCompat.isUserUnlocked(this.applicationContext) ? xJ.c(this.backgroundExecutor, () -> {
            synchronized (this) {
                b storage = (b) this.storageProvider.get();
                List results = storage.c();
                // Storage is cleared right after reading, so each stored result goes into one
                // payload only.
                storage.b();
                Cr heartbeats = new Cr();
                for (int i = 0; i < results.size(); i++) {
                    Kn result = (Kn) results.get(i);
                    Er entry = new Er();
                    entry.C("agent", result.c());
                    // Each result becomes an entry keyed "agent" (from c()) and "dates" (from
                    // b()), added to the "heartbeats" list.
                    entry.C("dates", new Cr(result.b()));
                    heartbeats.n(entry);
                }
                Er payload = new Er();
                payload.C("heartbeats", heartbeats);
                payload.C("version", "2");
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                // URL-safe Base64 without padding or line wraps, over gzip
                try (Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11);
                     OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                    // The UTF-8 bytes are gzipped first and then Base64-encoded.
                    // Try-with-resources closes gzip before base64, flushing the gzip trailer and
                    // final Base64 characters into byteStream before it is read.
                    gzipStream.write(payload.toString().getBytes("UTF-8"));
                }
                return byteStream.toString("UTF-8");
            }
        }) : xJ.e("");
    }

    @Override
    public synchronized HeartBeatInfo.HeartBeat b(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        b storage = (b) this.storageProvider.get();
        // i decides from the current time whether a heartbeat is due. Only then is g called and
        // GLOBAL returned; otherwise nothing is written and NONE is returned.
        if (storage.i(currentTimeMillis)) {
            storage.g();
            return HeartBeatInfo.HeartBeat.GLOBAL;
        }
        return HeartBeatInfo.HeartBeat.NONE;
    }

    public qJ h() {
        // With no consumers registered, or while the user is locked, h resolves to null at once
        // and records nothing.
        return this.consumers.size() <= 0 ? xJ.e(null) : !UserManagerCompat.isUserUnlocked(this.applicationContext) ? xJ.e(null) : xJ.c(this.backgroundExecutor, () -> {
            // Writes the current time and the user agent under the same lock that a uses for its
            // read-and-clear.
            synchronized (this) {
                ((b) this.storageProvider.get()).k(System.currentTimeMillis(), ((DN) this.userAgentProvider.get()).a());
                return null;
            }
        });
    }
}
