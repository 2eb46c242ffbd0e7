/*
 * Animation listener that removes the given child fragment from the parent's child fragment
 * manager once the animation ends. Start and repeat callbacks do nothing.
 */
package com.soltetec.newstar.module.newlive

import android.view.animation.Animation

class FragmentRemovingListener(private val fragment: PlayInteractionFragment, private val parent: PlayLivingMainFragment) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        parent.childFragmentManager.beginTransaction().remove(fragment).commit()
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
