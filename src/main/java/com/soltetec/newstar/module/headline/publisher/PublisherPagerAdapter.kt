/*
 * Builds the tab pages of an author's home screen. The secondary constructor walks a fixed list of
 * function types and fills three parallel lists with a type code, a display title and an analytics
 * title for each tab. getItem turns the code at a position into a list fragment, or into a replay
 * fragment for code 6. getCount, getPageTitle and getSensorTitle read the same lists by index.
 * Only the constructor that takes an author fills the lists; with the single-argument constructor
 * the adapter has zero pages.
 */
package com.soltetec.newstar.module.headline.publisher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.headline.viewpoint.ViewPointListFragment
import com.soltetec.newstar.module.newlive.previous.PreviousVideosFragment
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendAuthor.FunctionType
import com.sina.ggt.httpprovider.data.TeacherLiveRoomInfo

/**
 * Describe: 牛人ViewPager的适配器
 */
class PublisherPagerAdapter : FragmentPagerAdapter {

    private val fragmentManager: FragmentManager
    /**
     * typeCodes, titles and sensorTitles always grow together, so one index names the same tab in
     * all three.
     */
    private val typeCodes = arrayListOf<String>()
    private val titles = arrayListOf<String>()
    //神策
    private val sensorTitles = arrayListOf<String>()

    /**
     * Tab order follows this list: all, viewpoint, article, video, then replay.
     */
    private var functionTypes: List<FunctionType> =
        listOf(
            FunctionType.FUNCTION_TYPE_ALL,
            FunctionType.FUNCTION_TYPE_VIEW_POINT,
            FunctionType.FUNCTION_TYPE_ARTICLE,
            FunctionType.FUNCTION_TYPE_VIDEO,
            FunctionType.FUNCTION_TYPE_PREVIOUS_VIDEO
        )
    private lateinit var author: RecommendAuthor
    private var teacherLiveRoomInfo: TeacherLiveRoomInfo? = null

    constructor(fragmentManager: FragmentManager) : super(fragmentManager) {
        this.fragmentManager = fragmentManager
    }

    constructor(fragmentManager: FragmentManager, author: RecommendAuthor, info: TeacherLiveRoomInfo?) : this(fragmentManager) {
        functionTypes.forEach {
            when (it) {
                FunctionType.FUNCTION_TYPE_ALL -> {
                    typeCodes.add("1")
                    titles.add("全部")
                    sensorTitles.add("all")
                }

                FunctionType.FUNCTION_TYPE_VIEW_POINT -> {
                    typeCodes.add("5")
                    titles.add("观点")
                    sensorTitles.add("opinion")
                }

                FunctionType.FUNCTION_TYPE_VIDEO -> {
                    typeCodes.add("2")
                    titles.add("视频")
                    sensorTitles.add("video")
                }

                FunctionType.FUNCTION_TYPE_ARTICLE -> {
                    typeCodes.add("7")
                    titles.add("文章")
                    sensorTitles.add("article")
                }

                FunctionType.FUNCTION_TYPE_PREVIOUS_VIDEO -> {
                    // Here author is the constructor parameter, not the property. The replay tab
                    // is added only when the author has a non-empty bound room number, and the
                    // adapter then has five tabs instead of four.
                    if (!author.teacherBindRoomNo.isNullOrEmpty()) {
                        typeCodes.add("6")
                        titles.add("回放")
                        sensorTitles.add("huikan")
                    }

                }

                else -> {
                }
            }
        }

        // getItem reads this property for every page.
        this.author = author
        this.teacherLiveRoomInfo = info
    }

    override fun getItem(position: Int): Fragment {
        // Codes map to list types as follows: 7 to 9, 5 to 4 and 2 to 3, while code 1 falls to the
        // else branch with type -1. For example, with a bound room, position 4 holds code 6 and
        // yields a PreviousVideosFragment.
        return when (typeCodes[position]) {
            "7" -> {
                createVideoListFragment("publisher_main", 9, author.id)
            }

            "5" -> {
                createVideoListFragment("publisher_main", 4, author.id)
            }

            "2" -> {

                createVideoListFragment("publisher_main", 3, author.id)
            }

            "6" -> {
                PreviousVideosFragment.newInstance(author)
            }

            else -> createVideoListFragment("publisher_main", -1, author.id)

        }
    }

    /**
     * superSource defaults to an empty string, and no call here passes it.
     */
    private fun createVideoListFragment(source: String, type: Int, authorId: String, superSource: String = ""): ViewPointListFragment =
        PublisherHomeVideoListFragment.newInstance(
            source,
            authorId,
            type,
            superSource
        )

    override fun getCount() = typeCodes.size

    //返回标题
    fun getTitles() = titles.toTypedArray()

    /**
     * Throws IndexOutOfBoundsException for a position at or beyond getCount.
     */
    fun getSensorTitle(position: Int) = sensorTitles[position]

    /**
     * An out-of-range position returns an empty title instead of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= getTitles().size) "" else getTitles()[position]
    }
}
