package biz.velvador.dotsenscar;

/**
 * Marks the application object handed to model code such as PremiumFeaturesFactory.
 */
public interface IApplication {
}
