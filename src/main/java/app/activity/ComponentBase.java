package app.activity;

import app.comment.CommentCollectionInjector;
import app.comment.SearchCommentsInjector;
import app.fragment.FragmentInjector;
import app.tab.TabFragmentInjector;

/**
 * Base that gathers comment, fragment and tab injectors with the listed generated interfaces.
 */
public abstract class ComponentBase implements CommentCollectionInjector, SearchCommentsInjector, FragmentInjector, TabFragmentInjector, be.c_2, fe.a_2.b_2, he.a_2 {
}
