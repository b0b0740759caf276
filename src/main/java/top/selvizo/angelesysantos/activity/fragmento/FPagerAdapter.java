/*
 * Feeds a ViewPager with fragments kept in two parallel lists. Screens add their pages before
 * setting the adapter, and the pager asks for each page and its title by position.
 */
package top.selvizo.angelesysantos.activity.fragmento;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a screen, each fragment with its title, in the order they were added.
 */
public class FPagerAdapter extends FragmentPagerAdapter {
    /**
     * addFragment is the only place that adds to these lists, so index i of this list and of
     * lstTitulos always refer to the same page.
     */
    private final ArrayList<Fragment> lstFragmentos = new ArrayList<>();
    private final ArrayList<String> lstTitulos = new ArrayList<>();

    public FPagerAdapter(FragmentManager fm) {
        // Only the page on screen reaches the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String sTitulo) {
        lstFragmentos.add(fragment);
        lstTitulos.add(sTitulo);
    }

    @NonNull
    @Override
    public Fragment getItem(int iPosicion) {
        // Returns the same instance that was added, so a screen can keep a reference to it and
        // call it directly.
        return lstFragmentos.get(iPosicion);
    }

    @Override
    public int getCount() {
        return lstFragmentos.size();
    }

    @Override
    public CharSequence getPageTitle(int iPosicion) {
        return lstTitulos.get(iPosicion);
    }
}
