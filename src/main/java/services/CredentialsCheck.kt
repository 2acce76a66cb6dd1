/*
 * Four stateless singletons, which callers tell apart by identity or type.
 */
package services

/** Results of the log-in form check (LoginClickHandler), in the order it checks them. */
object EmptyEmail

object InvalidEmail

object EmptyPassword

object ValidCredentials
