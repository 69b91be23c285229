/*
 * Abstract type combining the comment-collection, comment-search, fragment and tab-fragment
 * injectors with Hilt's fragment component and its view-model entry point, so one implementation
 * injects all those fragments.
 */
package app.activity;

import app.comment.CommentCollectionInjector;
import app.comment.SearchCommentsInjector;
import app.fragment.FragmentInjector;
import app.tab.TabFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements CommentCollectionInjector, SearchCommentsInjector, FragmentInjector, TabFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
