package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.c_2;
import d.c.a.j_2;
import d.c.a.k_2;
import d.c.a.s.a;

/**
 * Mirrors the base builder method for method, narrowing each return type so a chain stays on
 * GlideRequestBuilder. The annotation hides the unchecked generic casts.
 */
@SuppressWarnings("all")
public class GlideRequestBuilder<TranscodeType>
        extends j_2<TranscodeType> implements Cloneable {
    /**
     * Only forwards its arguments; this class adds no state of its own.
     */
    public GlideRequestBuilder(c_2 glide,
            k_2 requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G() {
        return (GlideRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H() {
        return (GlideRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder<TranscodeType>) super.I();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.b(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(
            d.c.a.s.g_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.b(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            d.c.a.o.o.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            d.c.a.g_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.a(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            boolean isModelCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.a(isModelCacheable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(d.c.a.o.g_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public <T> GlideRequestBuilder<TranscodeType> a(
            d.c.a.o.h_2<T> option, T value) {
        return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.a(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            d.c.a.o.q.d.l downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.a(
                downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            d.c.a.o.m<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            a<?> other) {
        return (GlideRequestBuilder<TranscodeType>) super.a(other);
    }

    /**
     * This method and the two after it return this after calling super, so whatever the superclass
     * returns is discarded and the chain stays on this builder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> a(
            d.c.a.s.g_2<TranscodeType> requestListener) {
        // The result is dropped; the listener is registered on this instance.
        super.a(requestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            Object model) {
        // Returns this, never the superclass result, so a model set here keeps the subtype.
        super.a(model);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(
            String string) {
        super.a(string);
        return this;
    }
}
