package biz.velvador.dotsenscar.model.resources;

/**
 * This is the base interface for the application resource provider.
 * Allows you to get to central resource providers for your application.
 */
public interface IResourceHandler {
    /**
     * Returns the resources specific to the current user
     */
    IUserResourceHandler getUserResources();
}
