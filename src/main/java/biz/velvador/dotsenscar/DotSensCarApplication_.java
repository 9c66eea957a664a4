package biz.velvador.dotsenscar;

/**
 * Subclass declared in the manifest; it records the running instance for getInstance.
 */
public final class DotSensCarApplication_
    extends DotSensCarApplication
{
    private static DotSensCarApplication_ INSTANCE_;

    /**
     * Null until the platform has called onCreate on the application.
     */
    public static DotSensCarApplication_ getInstance() {
        return INSTANCE_;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code run from there can already reach the instance.
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    private void init_() {
    }
}
