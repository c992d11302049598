package com.mathworks.mlwidgets.explorer.model.navigation;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.SearchCriteria;

/** Stand-in for the host desktop's NavigationListener. */
public interface NavigationListener {
    void navigationChange(FileLocation fileLocation, FileLocation fileLocation2);
    void searchStarted(SearchCriteria searchCriteria);
    void searchEnded();
}
