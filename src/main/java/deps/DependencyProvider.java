package deps;

/**
 * Marks the component's shared factories (ApiFactory, RepositoryFactory).
 */
public interface DependencyProvider {
}
