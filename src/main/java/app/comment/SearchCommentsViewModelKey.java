package app.comment;

import ie.b_2;

public final class SearchCommentsViewModelKey implements ef.a_2 {

    public static String key(){
        // Key derived from the view model class name.
        return b_2.c(SearchCommentsViewModelName.className());
    }
}
