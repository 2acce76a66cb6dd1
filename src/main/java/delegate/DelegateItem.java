package delegate;

/**
 * A row of a list shown through item delegates; each delegate says which rows it takes.
 */
public interface DelegateItem {
}
