/*
 * Both popular-verse screens show only the RemoteCatalogue notice inside a titled frame. The
 * category list uses a fixed title, and the detail screen uses categoryname as its title.
 */
package com.velrovan.japanesebible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Popular verses") { RemoteCatalogue() }

@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) =
    ScreenFrame(navController, categoryname) { RemoteCatalogue() }
