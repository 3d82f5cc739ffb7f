package app.common.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.s.a;
import d.c.a.s.h_2;

/**
 * Each override calls the superclass and casts the result, so chained calls keep returning
 * GlideOptions instead of the base type. The casts hold only while the superclass hands back an
 * instance of this class.
 */
public final class GlideOptions extends h_2 implements Cloneable {
    @Override
    public GlideOptions F() {
        // Returns this directly rather than casting the superclass result.
        super.F();
        return this;
    }

    @Override
    public GlideOptions G() {
        return (GlideOptions) super.G();
    }

    @Override
    public GlideOptions H() {
        return (GlideOptions) super.H();
    }

    @Override
    public GlideOptions I() {
        return (GlideOptions) super.I();
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public GlideOptions b(boolean flag) {
        return (GlideOptions) super.b(flag);
    }

    /**
     * clone must return a GlideOptions too, or callers that copy options before changing them lose
     * the subtype.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public GlideOptions a(float sizeMultiplier) {
        return (GlideOptions) super.a(sizeMultiplier);
    }

    @Override
    public GlideOptions a(d.c.a.o.o.j_2 diskCacheStrategy) {
        return (GlideOptions) super.a(diskCacheStrategy);
    }

    @Override
    public GlideOptions a(d.c.a.g_2 priority) {
        return (GlideOptions) super.a(priority);
    }

    @Override
    public GlideOptions a(Drawable errorDrawable) {
        return (GlideOptions) super.a(errorDrawable);
    }

    @Override
    public GlideOptions a(boolean isModelCacheable) {
        return (GlideOptions) super.a(isModelCacheable);
    }

    @Override
    public GlideOptions a(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    @Override
    public GlideOptions a(d.c.a.o.g_2 key) {
        return (GlideOptions) super.a(key);
    }

    @Override
    public <Y> GlideOptions a(d.c.a.o.h_2<Y> option, Y value) {
        return (GlideOptions) super.a(option, value);
    }

    @Override
    public GlideOptions a(Class<?> decodeClass) {
        return (GlideOptions) super.a(decodeClass);
    }

    @Override
    public GlideOptions a(d.c.a.o.q.d.l downsampleStrategy) {
        return (GlideOptions) super.a(downsampleStrategy);
    }

    @Override
    public GlideOptions a(d.c.a.o.m<Bitmap> transformation) {
        return (GlideOptions) super.a(transformation);
    }

    @Override
    public GlideOptions a(a<?> other) {
        return (GlideOptions) super.a(other);
    }
}
