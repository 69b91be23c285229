/*
 * Function object creating a new UserRepository on each call, used as a lazy initializer.
 */
package app.address

import app.api.UserRepository

object UserRepoProvider : () -> UserRepository {

    override fun invoke(): UserRepository {
        return UserRepository()
    }
}
