// Stand-in for androidx.navigation:navigation-ui (not served by the registry here): the
// BottomNavigationView.setupWithNavController that MainActivity calls. Selecting an item navigates
// to the destination with the item's id, popping back to the graph's start destination (single
// top), and the checked item follows the current destination.
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.findStartDestination().id, false)
            .build()
        // Throws for an unknown id, where NavigationUI catches it and returns false.
        navController.navigate(item.itemId, null, options)
        true
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
