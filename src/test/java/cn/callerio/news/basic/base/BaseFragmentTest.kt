/*
 * Checks that BaseFragment's composite disposable keeps working after the fragment's view is
 * destroyed and made again. StreamFragment subscribes to its subject in onViewCreated and adds the
 * subscription to getCompositeDisposable, so each new view adds a new subscription.
 */
package cn.callerio.news.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A fragment whose view is destroyed on the back stack and made again keeps its new streams. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    class StreamFragment : BaseFragment() {
        val events = PublishSubject.create<Int>()
        var received = 0

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            getCompositeDisposable().add(events.subscribe { received++ })
        }
    }

    @Test
    fun aViewMadeAgainFromTheBackStackGetsItsEvents() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val fm = activity.supportFragmentManager
        val fragment = StreamFragment()
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Replacing the fragment and adding the change to the back stack destroys its view but
        // keeps the fragment; commit is asynchronous, so executePendingTransactions runs it now.
        fm.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fm.executePendingTransactions()
        // Popping the back stack brings the fragment back and creates a new view, which runs
        // onViewCreated again.
        fm.popBackStackImmediate()

        fragment.events.onNext(1)
        // The count must be exactly one: 0 would mean the new view's subscription never took
        // effect, and 2 would mean the first view's subscription still ran.
        assertEquals(1, fragment.received)
    }
}
