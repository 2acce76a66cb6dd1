/*
 * Abstract base that implements Store without adding any members.
 */
package storage;

import upload.Store;

public abstract class BaseStore implements Store {
}
