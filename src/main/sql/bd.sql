-- Schema of the database shipped as src/main/assets/bd (made from this file with sqlite3).
-- Everything but Fondo and Imagen is filled from the web service or by the user.
CREATE TABLE Aplicacion (Id_Apl INTEGER PRIMARY KEY, Apl_Nombre TEXT, Apl_Descripcion TEXT, Apl_Imagen TEXT, Apl_Link TEXT);
CREATE TABLE Categoria (Id_Cat INTEGER PRIMARY KEY, Cat_Nombre TEXT, Cat_Imagen TEXT);
CREATE TABLE Contenido (Id_Con INTEGER, Id_Usu INTEGER, Id_Pro INTEGER, Id_Cat INTEGER, Con_Nombre TEXT,
    Con_Distincion TEXT, Con_Fiesta TEXT, Con_Significado TEXT, Con_Descripcion TEXT, Con_Oracion TEXT,
    Con_Historia TEXT, Con_Imagen TEXT, Con_Modificado INTEGER, PRIMARY KEY (Id_Con, Id_Usu));
CREATE TABLE Opinion (Id_Opi INTEGER, Id_Usu INTEGER, Id_OTi INTEGER, Opi_MeGusta INTEGER, Opi_Estrellas REAL,
    Opi_Corregir INTEGER, Opi_Visto INTEGER, Opi_Descargado INTEGER, Opi_Favorito INTEGER, Opi_Comentarios TEXT,
    Opi_Excluido INTEGER, PRIMARY KEY (Id_Opi, Id_Usu, Id_OTi));
CREATE TABLE Lista (Id_Lis INTEGER, Id_Usu INTEGER, Id_Pro INTEGER, Lis_Nombre TEXT, Lis_Descripcion TEXT,
    Lis_Contenido TEXT, Lis_Modificado INTEGER, PRIMARY KEY (Id_Lis, Id_Usu));
CREATE TABLE Logro (Id_Log INTEGER PRIMARY KEY, Id_LTi INTEGER, Log_Nombre TEXT, Log_Descripcion TEXT, Log_Nivel INTEGER,
    Log_Puntos INTEGER, Log_Objetivo INTEGER, Log_Activo INTEGER);
CREATE TABLE Novedad (Id_Nov INTEGER PRIMARY KEY, Nov_Nombre TEXT, Nov_Descripcion TEXT, Nov_Link TEXT, Nov_Imagen TEXT, Nov_Activo INTEGER);
CREATE TABLE Tienda (Id_Tie INTEGER PRIMARY KEY, Id_TTP INTEGER, Tie_Producto INTEGER, Tie_Costo INTEGER, Tie_Descuento INTEGER,
    Tie_AppVersion INTEGER, Tie_Activo INTEGER);
CREATE TABLE Fondo (Id_Fon INTEGER PRIMARY KEY, Fon_Nombre TEXT, Fon_Imagen TEXT);
CREATE TABLE Imagen (Id_Ima INTEGER PRIMARY KEY, Ima_Nombre TEXT);
CREATE TABLE Postal (Id_Pos INTEGER PRIMARY KEY, Id_Con INTEGER, Pos_Letra INTEGER, Pos_ColorLetra TEXT, Pos_FondoExterno TEXT,
    Pos_FondoCentro TEXT, Pos_Imagen TEXT);
INSERT INTO Fondo VALUES (1, 'Rojo', 'fondo_color_01');
INSERT INTO Fondo VALUES (2, 'Rosa', 'fondo_color_02');
INSERT INTO Fondo VALUES (3, 'Azul', 'fondo_color_03');
INSERT INTO Fondo VALUES (4, 'Marron', 'fondo_color_04');
INSERT INTO Fondo VALUES (5, 'Gris', 'fondo_color_05');
INSERT INTO Fondo VALUES (6, 'Azul gris oscuro', 'fondo_color_06');
INSERT INTO Fondo VALUES (7, 'Amarillo claro', 'fondo_color_07');
INSERT INTO Fondo VALUES (8, 'Ambar', 'fondo_color_08');
INSERT INTO Fondo VALUES (9, 'Turquesa', 'fondo_color_09');
INSERT INTO Fondo VALUES (10, 'Verde Oscuro', 'fondo_color_10');
INSERT INTO Fondo VALUES (11, 'Verde Claro', 'fondo_color_11');
INSERT INTO Fondo VALUES (12, 'Lima', 'fondo_color_12');
INSERT INTO Fondo VALUES (13, 'Cyano claro', 'fondo_color_13');
INSERT INTO Fondo VALUES (14, 'Normal', 'fondo_color_14');
INSERT INTO Fondo VALUES (15, 'Purpura', 'fondo_color_15');
INSERT INTO Fondo VALUES (16, 'Morado', 'fondo_color_16');
INSERT INTO Fondo VALUES (17, 'Indigo', 'fondo_color_17');
INSERT INTO Imagen VALUES (1, 'Rojo');
INSERT INTO Imagen VALUES (2, 'Rosa');
INSERT INTO Imagen VALUES (3, 'Azul');
INSERT INTO Imagen VALUES (4, 'Marron');
INSERT INTO Imagen VALUES (5, 'Gris');
INSERT INTO Imagen VALUES (6, 'Azul gris oscuro');
INSERT INTO Imagen VALUES (7, 'Amarillo claro');
INSERT INTO Imagen VALUES (8, 'Ambar');
INSERT INTO Imagen VALUES (9, 'Turquesa');
INSERT INTO Imagen VALUES (10, 'Verde Oscuro');
INSERT INTO Imagen VALUES (11, 'Verde Claro');
INSERT INTO Imagen VALUES (12, 'Lima');
INSERT INTO Imagen VALUES (13, 'Cyano claro');
INSERT INTO Imagen VALUES (14, 'Normal');
INSERT INTO Imagen VALUES (15, 'Purpura');
INSERT INTO Imagen VALUES (16, 'Morado');
INSERT INTO Imagen VALUES (17, 'Indigo');
INSERT INTO Imagen VALUES (18, 'Azul M.');
INSERT INTO Imagen VALUES (19, 'Rosa M.');
INSERT INTO Imagen VALUES (20, 'Amber a400');
INSERT INTO Imagen VALUES (21, 'Rosa a400');
INSERT INTO Imagen VALUES (22, 'Verde a400');
INSERT INTO Imagen VALUES (23, 'Cyano a400');
INSERT INTO Imagen VALUES (24, 'Rojo a400');
INSERT INTO Imagen VALUES (25, 'Amarrillo Mat.');
