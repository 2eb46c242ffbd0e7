/*
 * Parameterless function object whose every invocation returns a new PublishHomeHeaderFragment.
 */
package com.soltetec.newstar.module.headline.publisher

object HeaderFragmentFactory : () -> PublishHomeHeaderFragment {

    override fun invoke(): PublishHomeHeaderFragment {
        return PublishHomeHeaderFragment()
    }

}
