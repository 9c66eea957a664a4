package biz.velvador.dotsenscar.model.resources;

/**
 * Parent interface for all resources specific to the current user.
 * Root of the tree from which you access user specific data
 */
public interface IUserResourceHandler {
    /**
     * Default first name, last name and email for a new profile.
     */
    String getDefaultFirstName();

    String getDefaultLastName();

    String getDefaultEmail();
}
