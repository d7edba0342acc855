package app.user.store

/**
 * Creates a new UserStore on each call and serves as UserStore's lazy shared-instance initializer.
 */
internal object UserStoreFactory : () -> UserStore {
    override fun invoke(): UserStore {
        return UserStore()
    }

}
