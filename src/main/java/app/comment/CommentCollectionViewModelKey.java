/*
 * Supplies the comment collection view model's class name as an injectable string; get and key
 * return the same value.
 */
package app.comment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentCollectionViewModelKey implements Provider<String> {

    public static String key(){
        return Preconditions.checkNotNullFromProvides(CommentCollectionViewModelName.className());
    }

    @Override
    public String get() {
        return key();
    }
}
